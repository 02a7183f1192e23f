/*
 * Shows one wallet transaction's balance breakdown in a bottom sheet that is at most 70% of the
 * screen height. The sheet lists the balances and shows the total in digits and in words, plus an
 * optional receipt button. The data and the receipt callback come in through the constructor.
 * onCreateDialog sizes the dialog, onCreateView inflates the binding, and onViewCreated fills the
 * views through initView, but only on a fresh creation. Tapping the receipt button hands
 * transactionId to the callback and then closes the sheet.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionBalancesEntity
import com.telnorio.hazer.databinding.BottomsheetTransactionDetailsBinding
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.transaction.TransactionDetailsAdapter
import com.telnorio.hazer.util.MoneyUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class TransactionDetailsBSH(
    private var transactionId: String,
    private var transactionDetail: WalletTransactionBalancesEntity,
    private val onShowReceiptCallback: (String) -> Unit
) : BaseBottomSheet() {

    private var _binding: BottomsheetTransactionDetailsBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView has set it throws.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in initView; reading it before initView has run throws.
     */
    private lateinit var transactionItemAdapter: TransactionDetailsAdapter
    private val TAG = TransactionDetailsBSH::class.java.simpleName

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this("", WalletTransactionBalancesEntity(emptyList(), 0L, false), { _ -> })


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Screen height times 0.7, truncated by toInt: a 2341 px display gives 1638.7, which
        // becomes 1638 px.
        val peekHeightInPixels = (resources.displayMetrics.heightPixels * .7).toInt()
        // Limit the sheet to 70% of the screen height
        Log.d(TAG, "peekHeightInPixels: $peekHeightInPixels")
        // This sets maxHeight, not peekHeight, so the value caps how tall the expanded sheet can
        // grow.
        dialog.behavior.maxHeight = peekHeightInPixels
        dialog.behavior.isDraggable = true

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(TAG, "onCreateView: ")

        _binding = BottomsheetTransactionDetailsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()

        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initView()
    }

    private fun initView() {
        Log.d(TAG, "initView: ")

        // Visible only when visibleReceipt is true; the entity built by the no-argument
        // constructor passes false.
        binding.btnShowReceipt.isVisible = transactionDetail.visibleReceipt

        transactionItemAdapter = TransactionDetailsAdapter(transactionDetail.balances)
        binding.rvData.adapter = transactionItemAdapter
        binding.rvData.invalidate()
        // totalAmount is turned into a string before getMoneyFormat formats it; the caption below
        // writes the same value out in words.
        binding.tvTotalAmountValue.text = transactionDetail.totalAmount.toString().getMoneyFormat()
        binding.tvAmountCaption.text =
            MoneyUtils.getPersianMoneyText(requireContext(), transactionDetail.totalAmount)

        // The callback runs before dismiss, so the receiver gets the id while the sheet is still
        // attached.
        binding.btnShowReceipt.setOnClickListener {
            onShowReceiptCallback(transactionId)
            dismiss()
        }

    }

}
