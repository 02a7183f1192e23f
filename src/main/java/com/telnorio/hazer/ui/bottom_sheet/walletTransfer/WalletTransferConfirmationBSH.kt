/*
 * A confirmation bottom sheet for a wallet transfer. newInstance stores the phone number, national
 * code and amount in the fragment arguments, and initViews reads them back to fill the screen.
 * onCreateDialog opens the sheet fully expanded and pushes it back to expanded whenever it
 * collapses. Confirm runs listener and then dismisses, cancel only dismisses, and every dismissal
 * runs dismissListener. Callers set both callbacks after construction, because they are plain
 * fields and not part of the arguments.
 */
package com.telnorio.hazer.ui.bottom_sheet.walletTransfer

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.telnorio.hazer.databinding.BottomSheetWalletTransferConfirmationBinding
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.bottom_sheet.BaseBottomSheet
import com.telnorio.hazer.util.MoneyUtils
import com.obvaria.chuckmqtt.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.content.DialogInterface

class WalletTransferConfirmationBSH : BaseBottomSheet() {

    private var _binding: BottomSheetWalletTransferConfirmationBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)
    val TAG = WalletTransferConfirmationBSH::class.java.simpleName

    /**
     * Nullable, so confirming without a listener set only closes the sheet.
     */
    var listener: (() -> Unit)? = null
    var dismissListener: () -> Unit = {}

    companion object {
        private const val NATIONAL_CODE = "national_code"
        private const val PHONE_NUMBER = "phone_number"
        private const val AMOUNT = "amount"

        fun newInstance(
            phoneNumber: String?,
            nationalCode: String?,
            amount: Long?
        ): WalletTransferConfirmationBSH {
            val data = Bundle()
            data.putString("national_code",nationalCode)
            data.putString("phone_number",phoneNumber)
            // A null amount is stored as 0, so the sheet then shows a zero amount instead of
            // failing.
            data.putLong("amount",amount?:0L)
            val bsh = WalletTransferConfirmationBSH()
            bsh.arguments = data
            return bsh
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d(TAG, "onCreateDialog: ")
        val bottomSheet = super.onCreateDialog(savedInstanceState)
        // The behavior is looked up in the show listener, when the dialog's design_bottom_sheet
        // frame is in place; if that frame is not found, none of this setup runs.
        bottomSheet.setOnShowListener {
            val frameLayout =
                bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (frameLayout != null) {
                val bottomSheetBehaviro = BottomSheetBehavior.from(frameLayout)
                bottomSheetBehaviro.skipCollapsed = true
                // skipCollapsed is set on both the frame's behavior and the dialog's behavior, and
                // the state is forced to expanded when the sheet appears.
                if (bottomSheet is BottomSheetDialog) {
                    bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.behavior.skipCollapsed = true
                }
                bottomSheetBehaviro.addBottomSheetCallback( object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        Log.i(TAG, "onStateChanged: on state change : $newState")
                        // keep the sheet fully expanded instead of collapsed
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED){
                            val behevior = BottomSheetBehavior.from(bottomSheet)
                            behevior.state = BottomSheetBehavior.STATE_EXPANDED
                        }

                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        Log.i(TAG, "onSlide: ")
                    }
                })

            }
        }

        return bottomSheet
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetWalletTransferConfirmationBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initViews()
    }

    private fun initViews() {
        Log.i(TAG, "initViews: ")
        // getLong returns 0 for a missing key. An amount of 1500000 is passed through
        // getMoneyFormat as a string and followed by the rial label.
        binding.amountTv.text = "${arguments?.getLong(AMOUNT).toString().getMoneyFormat()} ${requireContext().getString(com.telnorio.hazer.R.string.rial)}"
        // Falls back to 0 when there are no arguments, so the caption still gets a number.
        binding.amountCaption.text = MoneyUtils.getPersianMoneyText(requireContext(),arguments?.getLong(AMOUNT)?:0)

        binding.tvNationalCode.text = arguments?.getString(NATIONAL_CODE)
        binding.tvMobileNumber.text = arguments?.getString(PHONE_NUMBER)

        // The listener runs before dismiss, while the view still exists. dismiss then reaches
        // onDismiss, so dismissListener runs after it.
        binding.confirmOrderBtn.setOnClickListener {
            listener?.invoke()
            dismiss()
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }


    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // Cleared so the fragment does not keep the destroyed view hierarchy; any later binding
        // access throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, whether from confirm, cancel, back press or a swipe down.
        dismissListener.invoke()
        super.onDismiss(dialog)
    }
}
