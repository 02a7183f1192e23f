/*
 * Shows a confirmation sheet for a card-to-card transfer. It fills its fields from the
 * CardTransferModel passed to the constructor, and the confirm button asks the view model to
 * confirm the transfer, with an OTP when one is required. Two view model flows,
 * confirmCardTransfer and inquiryCardTransfer, drive the loading spinner and the final result, and
 * every Success or Error state ends with dismiss(). cancelableBottomSheetFlow is shared state: the
 * handlers set it false while loading and true otherwise, and one collector applies it to the
 * dialog. dismissCallback runs whenever the view is destroyed, whatever the outcome.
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
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.other.CardTransferModel
import com.telnorio.hazer.core.util.getCreditCardFormat
import com.telnorio.hazer.databinding.BottomSheetCardTransferPdpConfirmationBinding
import com.telnorio.hazer.extension.removeMoneyFormat
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.MoneyUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A BottomSheet dais for show Card to card confirmation before any do action.
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class CardTransferPDPConfirmationBSH(
    private val cardTransferModel: CardTransferModel,
    val callBack: (isSuccessful: Boolean, errorMessage: String, referenceId: String, submitPaymentId: String, dateTime: String) -> Unit,
    private val dismissCallback: () -> Unit,
) : Hilt_CardTransferPDPConfirmationBSH() {

    /**
     * Used both as the log tag and as the screen name passed to fbLogScreen.
     */
    private val TAG = CardTransferPDPConfirmationBSH::class.java.simpleName
    private var _binding: BottomSheetCardTransferPdpConfirmationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws
     * because of the non-null assertion.
     */
    val binding get() = _binding!!

    /**
     * Scoped to this fragment by viewModels(), and also registered as an observer of the view
     * lifecycle in initObservers.
     */
    val viewModel: TransferConfirmationBottomSheetVM by viewModels()

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(CardTransferModel(), { _, _, _, _, _ -> }, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = BottomSheetCardTransferPdpConfirmationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")

        (requireActivity() as MainActivity).fbLogScreen(TAG)

        initObservers()
        initView()
    }

    /**
     * Converts a Gregorian timestamp into a Persian date and time joined as "date - time", taking
     * the pair's first and second parts from two separate conversions. An empty string returns the
     * current Persian date and time instead.
     */
    private fun getPaymentDateTime(paymentDateTime: String): String {

        Log.i(TAG, "getPaymentDateTime passed data -> $paymentDateTime")
        return if (paymentDateTime.isNotEmpty()) {
            DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(paymentDateTime).first + " - " + DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(
                paymentDateTime
            ).second
        } else {
            DateTimeUtils().getCurrentPersianDateTime()
        }
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")

        // Lets the view model receive the view's lifecycle events, which stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cancelableBottomSheetFlow.collect {
                Log.i(
                    TAG, "initObservers - cancelableBottomSheetFlow collected : $it "
                )
                // Nothing happens when the dialog is null; true lets the user dismiss the sheet,
                // and false blocks that while a request is running.
                dialog?.setCancelable(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted runs the collection only while the view is at least STARTED. It pauses
            // below that state and is cancelled with the view lifecycle.
            whenStarted {
                viewModel.confirmCardTransfer.collect {

                    when (it) {
                        is ResponseState.Success -> {
                            // The sheet is made cancelable again and the spinner stopped before
                            // the result is reported and the sheet is closed.
                            viewModel.cancelableBottomSheetFlow.value = true
                            binding.confirmBtn.showLoading(false)
                            Log.i(TAG, "ResponseState.Success: confirmCardTransfer")
                            // The error message comes from any error stored by an earlier Error
                            // state, and is empty otherwise. invoiceId fills the submitPaymentId
                            // slot, and the time sent is the device's current time, not a server
                            // time.
                            callBack(
                                true,
                                viewModel.localeException?.errorMessage ?: "",
                                it.data?.referenceId ?: "",
                                it.data?.invoiceId ?: "",
                                DateTimeUtils().getCurrentPersianDateTime()
                            )
                            dismiss()
                        }
                        is ResponseState.Loading -> {
                            viewModel.cancelableBottomSheetFlow.value = false
                            binding.confirmBtn.showLoading(true)
                            Log.i(TAG, "ResponseState.Loading: confirmCardTransfer")
                        }
                        is ResponseState.Error -> {
                            Log.i(TAG, "ResponseState.Error: confirmCardTransfer")

                            // Errors shown in this sheet instead of being reported through callBack
                            val deadLockManualErrorCode = arrayOf(
                                4254,
                                4241,
                                4252,
                                4244,
                                4248,
                                4281,
                                4250
                            )

                            // Matches the error's localCode against the list. For example,
                            // localCode 4241 gives manualCode 4241 and the error is shown in this
                            // sheet, while a code outside the list, or a null localException,
                            // gives null and the error is reported through callBack.
                            val manualCode = deadLockManualErrorCode.firstOrNull { code -> code == it.localException?.localCode }
                            val isManualHappen: Boolean = manualCode != null

                            if (isManualHappen) Log.d(TAG, "ResponseState.Error: confirmCardTransfer - happen ERROR_CODE is $manualCode")

                            viewModel.cancelableBottomSheetFlow.value = true
                            binding.confirmBtn.showLoading(false)
                            // Kept so that a later Success can pass this error's message to
                            // callBack.
                            viewModel.localeException = it.localException

                            if (isManualHappen) {
                                showErrorMessage(it.localException)
                            } else {
                                // This path requires a non-null localException. Both id slots
                                // receive the model's paymentId because the failed response
                                // carries no ids.
                                callBack(
                                    false,
                                    it.localException!!.errorMessage,
                                    cardTransferModel.paymentId,
                                    cardTransferModel.paymentId,
                                    DateTimeUtils().getCurrentPersianDateTime()
                                )
                            }

                            // The sheet closes on both paths, including right after
                            // showErrorMessage.
                            dismiss()
                        }
                    }

                }
            }

        }
        // Follows the same pattern as the confirm collector. Here the success flag comes from the
        // response, and the time comes from the server's dateTime.
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                viewModel.inquiryCardTransfer.collect {
                    when (it) {
                        is ResponseState.Success -> {
                            viewModel.cancelableBottomSheetFlow.value = true
                            binding.confirmBtn.showLoading(false)
                            // A Success state with null data is reported as unsuccessful, with
                            // empty ids and the current time.
                            callBack(
                                it.data?.isPaymentSuccess() ?: false,
                                viewModel.localeException?.errorMessage ?: "",
                                it.data?.referenceId ?: "",
                                it.data?.submitPaymentId ?: "",
                                if (it.data != null) {
                                    // An empty dateTime falls back to the current Persian time
                                    // inside getPaymentDateTime.
                                    getPaymentDateTime(it.data!!.dateTime)
                                } else DateTimeUtils().getCurrentPersianDateTime()
                            )
                            dismiss()
                            Log.i(TAG, "ResponseState.Success: inquiryCardTransfer")
                        }
                        is ResponseState.Loading -> {
                            viewModel.cancelableBottomSheetFlow.value = false
                            binding.confirmBtn.showLoading(true)
                            Log.i(TAG, "ResponseState.Loading: inquiryCardTransfer")
                        }
                        is ResponseState.Error -> {
                            Log.i(TAG, "ResponseState.Error: confirmCardTransfer")

                            // Errors shown in this sheet instead of being reported through callBack
                            val deadLockManualErrorCode = arrayOf(
                                4254,
                                4241,
                                4252,
                                4244,
                                4248,
                                4281,
                                4250
                            )

                            val manualCode = deadLockManualErrorCode.firstOrNull { code -> code == it.localException?.localCode }
                            val isManualHappen: Boolean = manualCode != null

                            if (isManualHappen) Log.d(TAG, "ResponseState.Error: inquiryCardTransfer - happen ERROR_CODE is $manualCode")

                            // As in the confirm collector, the sheet is made cancelable again and
                            // the error is stored before it is shown or reported.
                            viewModel.cancelableBottomSheetFlow.value = true
                            binding.confirmBtn.showLoading(false)
                            viewModel.localeException = it.localException

                            if (isManualHappen) {
                                showErrorMessage(it.localException)
                            } else {
                                callBack(
                                    false,
                                    it.localException!!.errorMessage,
                                    cardTransferModel.paymentId,
                                    cardTransferModel.paymentId,
                                    DateTimeUtils().getCurrentPersianDateTime()
                                )
                            }

                            dismiss()
                        }
                    }

                }
            }

        }
    }

    private fun initView() {
        Log.i(TAG, "initView: ")

        binding.txtDestinationName.text = cardTransferModel.destinationCardNumberOwner
        binding.txtAmount.text = cardTransferModel.amount.toAmountFormat()
        binding.bankNumberSourceText.text = cardTransferModel.sourceCardNumber.getCreditCardFormat()
        binding.textDestinationCardNumber.text =
            cardTransferModel.destinationCardNumber.getCreditCardFormat()
        binding.txtSourceName.text = viewModel.getOwnerName()
        // The bank name is looked up from the formatted card number shown on screen, not from the
        // raw model field.
        binding.txtBankDestination.text =
            getString(R.string.bank) + " " + viewModel.getBankName(binding.textDestinationCardNumber.text.toString())

        binding.textBankName.text =
            getString(R.string.bank) + " " + viewModel.getBankName(binding.bankNumberSourceText.text.toString())

        // The amount makes a round trip: it is formatted, read back from the view, unformatted and
        // parsed with toLong. Text that does not parse as a number throws here.
        binding.amountInPersian.text =
            MoneyUtils.getPersianMoneyText(requireContext(), binding.txtAmount.text.toString().removeMoneyFormat().toLong())

        // The OTP field is made visible only when the model requires an OTP.
        if (cardTransferModel.otpRequired) binding.edtLayout.visibility = View.VISIBLE

        binding.confirmBtn.setClickListener { onConfirmBtnClicked() }

    }

    private fun onConfirmBtnClicked() {
        Log.i(TAG, "onConfirmBtnClicked: ")
        // When an OTP is required, fewer than three characters is rejected: "12" shows the error,
        // and "123" goes on to the request. When no OTP is required, the field's text, possibly
        // empty, is still sent.
        if (cardTransferModel.otpRequired && binding.edtVerifyOtp.text!!.length < 3) {
            showErrorMessage(getString(R.string.otpCodeIsNotValid))
        } else {
            viewModel.confirmCardTransfer(
                cardTransferModel, binding.edtVerifyOtp.text.toString()
            )
        }
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // Runs on every view destruction, including the dismiss of a restored sheet and every
        // close after a result. Callers are therefore notified even when callBack was not called.
        dismissCallback.invoke()
        // Cleared before super.onDestroyView so the binding does not outlive the view; collectors
        // tied to viewLifecycleOwner stop with the same lifecycle.
        _binding = null
        super.onDestroyView()
    }
}
