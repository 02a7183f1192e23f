/*
 * Shows a bottom sheet with a barcode's title, its data rows and, when the barcode carries no
 * amount, an amount input. The payment button checks the input and, if it passes, records the
 * amount and dismisses the sheet. A view-model flow supplies the terminal whose type matches
 * paymentTerminalType. When the view is destroyed, callback receives the recorded amount and
 * whether the sheet closed without the payment button accepting.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.configuration.PaymentTerminalsEntity
import com.telnorio.hazer.core.data.source.entity.payments.BarcodeTypeEntity
import com.telnorio.hazer.databinding.BottomSheetPosQrBinding
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.qr.QrDataAdapter
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.ItemOffsetDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheet::class)
class PosQrBSH(
    private val barcodeTypeEntity: BarcodeTypeEntity,
    private val callback: (String, Boolean) -> Unit,
    private val paymentTerminalType: String,
    private val dismissCallback: ((Boolean) -> Unit)
) : Hilt_PosQrBSH() {

    private var _binding: BottomSheetPosQrBinding? = null
    private val TAG = PosQrBSH::class.java.simpleName
    /**
     * Valid only between onCreateView and onDestroyView, which nulls _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: PosQrBSHVm by viewModels()
    private var paymentTerminal: PaymentTerminalsEntity? = null
    private var inputAmount = ""
    private var amount = ""
    /**
     * Stays true unless the payment button accepts, so swipes, back presses and restores report
     * true to callback.
     */
    private var isSystemDismiss = true

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(BarcodeTypeEntity(), { _, _ -> }, "", {})

    /**
     * Lazy because requireContext needs an attached fragment. The first access is in initView.
     */
    private val qrDataAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(
                QrDataAdapter(
                    barcodeTypeEntity.type ?: "",
                    requireContext()
                )
            )
            .build()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A raw pixel value: 20 * 100 gives 2000 px, not scaled by screen density.
        val peekHeightInPixels = 20 * 100
        bottomSheetDialog.behavior.peekHeight = peekHeightInPixels
        bottomSheetDialog.behavior.isDraggable = true
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i(TAG, "onCreateView: ")
        _binding =
            BottomSheetPosQrBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        initView()
        initObserver()

        // The lambda receives true when the keyboard opens. The post waits for the resized layout
        // before scrolling, so the amount field stays visible above the keyboard.
        KeyboardHandler(this) {
            Log.i(TAG, "onViewCreated: handleKeyboardAndAnimation: $it")

            if (it) {
                binding.scrollView.post {
                    // Scroll to bottom
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    binding.amountInput.inputLayout.requestFocus()
                    binding.amountInput.textInput.requestFocus()
                }
            }
        }
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        binding.apply {
            tvPaymentDetailsTitle.text = barcodeTypeEntity.title
            rvData.run {
                addItemDecoration(
                    ItemOffsetDecoration(requireContext(), R.dimen.spaceNormal)
                )
                adapter = qrDataAdapter
                qrDataAdapter.submitList(barcodeTypeEntity.data)
            }

            // show is called only for an exact false. A null amountIsExist leaves the input as the
            // layout sets it.
            if (barcodeTypeEntity.amountIsExist == false)
                amountInput.show()
        }
    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.qrScannerCoreConfig.collect { qrScannerConfig ->
                Log.i(TAG, "initObserver: qrScannerConfig: $qrScannerConfig")
                Log.i(TAG, "initObserver: paymentTerminalType: $paymentTerminalType")

                // Each emission replaces the terminal with the first one of matching type. The
                // terminal is null if none matches.
                paymentTerminal = qrScannerConfig.paymentTerminals.firstOrNull {
                    it.type == paymentTerminalType
                }
            }
        }

        binding.amountInput.apply {
            // Applies the terminal's limits when one is set at this point. A missing limit becomes
            // 0 and missing error text becomes empty.
            paymentTerminal?.let {
                setMinAmount(it.minAmount ?: 0)
                setMaxAmount(it.maxAmount ?: 0)
                setMinErrorText(it.minAmountError ?: "")
                setMaxErrorText(it.maxAmountError ?: "")
            }
        }

        // Each pair holds the entered amount first and its caption text second.
        binding.amountInput.amountLiveData.observe(viewLifecycleOwner) {
            binding.tvAmountCaption.text = it.second
            inputAmount = it.first
            Log.d(TAG, "initObserver: qr bottom sheet : $inputAmount")
        }

        binding. btnPayment.singleClick {
            // An error shows only when amountIsExist is false and nothing was entered. A null
            // amountIsExist falls through to the else branch and sends inputAmount, even when it
            // is empty.
            if (barcodeTypeEntity.amountIsExist == false && inputAmount.isEmpty()) {
                showErrorMessage(getString(R.string.card_to_card_dialog_message_3))
            }
            else {
                // Set before dismiss, because dismiss leads to onDestroyView, which reads this
                // flag and amount.
                isSystemDismiss = false
                amount = if (barcodeTypeEntity.amountIsExist == true) {
                    barcodeTypeEntity.amount.toString()
                } else {
                    inputAmount
                }
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        _binding = null
        // Runs on every view teardown. If the button never accepted, amount is still empty and
        // isSystemDismiss is true.
        callback(amount, isSystemDismiss)
        super.onDestroyView()
    }
}
