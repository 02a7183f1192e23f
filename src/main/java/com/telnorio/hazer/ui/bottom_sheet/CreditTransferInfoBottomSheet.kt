/*
 * Shows a confirmation sheet for a credit transfer, filling its labels from the model passed to
 * the constructor, and asks the view model for an OTP when the user continues. The OTP request's
 * state comes back through the collector set up in initObserver. Loading shows the continue
 * button's spinner. Success calls the caller's callback and then closes the sheet. Error stops the
 * spinner, re-enables cancel and shows the error.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferSubmitConfirmationModel
import com.telnorio.hazer.databinding.BottomSheetCreditTransferInfoBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.MoneyUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheet::class)
class CreditTransferInfoBottomSheet(
    private val transferSubmitConfirmationModel: TransferSubmitConfirmationModel,
    private val dismiss: (() -> Unit)? = null) :
    Hilt_CreditTransferInfoBottomSheet() {
    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is still null.
     */
    private var _binding: BottomSheetCreditTransferInfoBinding? = null
    private val binding get() = _binding!!
    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it on first
     * access.
     */
    private val viewModel: CreditTransferInfoBottomSheetVm by viewModels()
    private val TAG = CreditTransferInfoBottomSheet::class.java.simpleName

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(TransferSubmitConfirmationModel())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = BottomSheetCreditTransferInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initObserver()
        initViews()

    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        // The view lifecycle scope cancels collection when the view is destroyed. whenStarted
        // pauses the block while the view is below STARTED, so the binding is only touched while
        // the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                viewModel.otpReq.collect {
                    if (it is ResponseState.Success) {
                        Log.d(TAG, "initObserver: otp req is success")
                        binding.buttonContinue.showLoading(false)
                        // notify the caller, then close this sheet
                        dismiss?.invoke()
                        dismiss()
                    } else if (it is ResponseState.Loading) {
                        Log.d(TAG, "initObserver: otp req is loading")
                        binding.buttonContinue.showLoading(true)
                    } else if (it is ResponseState.Error) {
                        Log.d(TAG, "initObserver: otp req is error")
                        binding.buttonContinue.showLoading(false)
                        // Cancel was disabled when the request started, so it is turned back on
                        // here to let the user close the sheet after a failure.
                        binding.cancelBtn.setEnabled(true)
                        showErrorMessage(it.localException)
                    }
                }
            }
        }
    }

    private fun initViews() {
        Log.d(TAG, "initViews: ")

        // The with block brings the singleClick extension from ViewExtensions into scope.
        with(ViewExtensions) {
            binding.cancelBtn.singleClick {
                dismiss()
            }
        }

        binding.phoneNumber.text =
            AppUtils.addZeroPrefixIfNeeded(transferSubmitConfirmationModel.msisdn)
        binding.amount.text =
            transferSubmitConfirmationModel.valueAmount.getMoneyFormat()
        binding.creditName.text = transferSubmitConfirmationModel.balanceTitle
        val id = transferSubmitConfirmationModel.walletCreditBalanceId
        Log.d(TAG, "initViews: id is: $id")
        // The first and last names are joined with one space, so a missing part leaves a stray
        // space.
        binding.nameAndFamily.text =
            "${transferSubmitConfirmationModel.firstName} ${transferSubmitConfirmationModel.lastName}"

        binding.amountInPersian.text =
            MoneyUtils.getPersianMoneyText(requireContext(), transferSubmitConfirmationModel.valueAmount.toLong())

        // The outcome of this request arrives in the otpReq collector, not here. Cancel stays
        // disabled until an error arrives, so the sheet cannot be closed by that button while the
        // request is pending.
        binding.buttonContinue.setClickListener {
            viewModel.requestOtp(viewModel.mobileNumber)
            binding.cancelBtn.setEnabled(false)
        }



    }


}
