/*
 * Shows a single wallet transaction's details in a bottom sheet: title, status, date and time, and
 * the amount in digits and in words. On a fresh creation, init copies the fields of the
 * constructor's item into the views and uses the item's order type and tag to decide whether the
 * confirm button is visible. The confirm button only closes the sheet. onDestroyView drops the
 * binding so the sheet holds no reference to a destroyed view.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionEntity
import com.telnorio.hazer.databinding.BottomSheetTransactionsInfoBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.MoneyUtils

class TransactionsInfoBottomSheet(
    private val item: WalletTransactionEntity
) : BaseBottomSheet() {

    private val TAG = TransactionsInfoBottomSheet::class.java.simpleName
    private var _binding: BottomSheetTransactionsInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(WalletTransactionEntity())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        _binding = BottomSheetTransactionsInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()

        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        init()
        binding.btnConfirm.singleClick {
            dismiss()
        }

    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // Cleared before super.onDestroyView, so any later read through binding throws instead of
        // reaching a destroyed view.
        _binding = null
        super.onDestroyView()
    }

    private fun init() {
        Log.d(TAG, "init: ")
        // apply makes the item's fields, such as transactionTitle and dateTime, readable without
        // qualification inside the block.
        item.apply {
            binding.serviceTypeTitleText.text = transactionTitle
            binding.statusTitle.text = statusTitle
            // The converter returns a pair whose first value is the date text and whose second
            // value is the time text, so dateTime is converted once for each of the two views.
            binding.dateText.text = DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(dateTime).first
            binding.timeText.text = DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(dateTime).second
            binding.priceNumber.text = amount.getMoneyFormat()
            // The digits format amount as it is, while the words version first converts it with
            // toLong.
            binding.priceInPersian.text = MoneyUtils.getPersianMoneyText(requireContext(), amount.toLong())
            binding.wageAmountTxt.text = amount.getMoneyFormat()
            binding.wageInPersian.text = MoneyUtils.getPersianMoneyText(requireContext(), amount.toLong())
            // The button's visibility is decided by shouldShowReceiptButton below.
            binding.btnConfirm.isVisible = shouldShowReceiptButton()
        }
    }

    private fun shouldShowReceiptButton(): Boolean {
        // GIFT shows the button only for the two tags listed, so a GIFT with any other tag hides
        // it. CASHBACK follows the item's boolean flag. Every other order type shows the button.
        return when (item.orderType) {
            "GIFT" -> {
                item.tag == "EWANOCAMP2" || item.tag == "EWANOCAMP2R"
            }
            "CASHBACK" -> {
                item.isPerspolisDonate
            }

            else -> true
        }
    }


}
