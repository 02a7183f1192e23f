/*
 * Shows a bottom sheet with the breakdown of one installment debt, taken from the constructor.
 * onCreateView inflates the view binding, and onViewCreated then fills it through
 * showDebtsDetails, so the binding must exist before any view is written. The amount rows come
 * from the debt's payment record when it has one, and from its own amounts otherwise. Each row is
 * shown only when its value is above zero. A paid debt shows its pay date and paid total, and an
 * unpaid one shows the total still payable.
 */
package com.telnorio.hazer.ui.bottom_sheet.close_credit_bottom_sheets

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.close_credit.Amounts
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.OrgAmounts
import com.telnorio.hazer.core.data.source.entity.close_credit.PaymentStatus
import com.telnorio.hazer.databinding.BottomSheetInstallmentDebtDetailsBinding
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.ui.bottom_sheet.BaseBottomSheet
import com.telnorio.hazer.util.DateTimeUtils

/**
 * The debt to show is fixed for the life of the sheet, and the rest of the class only reads it.
 */
class InstallmentDebtDetailsBsh(val data: DebtEntity) : BaseBottomSheet() {

    /**
     * Set only in onCreateView, so reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: BottomSheetInstallmentDebtDetailsBinding
    val TAG = javaClass.simpleName
    val binding: BottomSheetInstallmentDebtDetailsBinding get() = _binding

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(
        DebtEntity(
            "", Amounts(0, 0, 0, 0, 0, 0), emptyList(), "", "", "", "", "", null, "", false, 0, emptyList(),
            "", "", "", "", "", 0, OrgAmounts(0, 0, 0, 0, 0, 0), "", "", "", PaymentStatus(false, false),
            "", "", "", "", false
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached here, because the fragment framework adds the returned root to
        // the container itself.
        _binding = BottomSheetInstallmentDebtDetailsBinding.inflate(inflater, container, false)
        val root = binding.root
        Log.i(TAG, "onCreateView: view already created ")
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        // Fills the views only on a first show, with the debt passed at construction.
        showDebtsDetails(data)

    }

    private fun showDebtsDetails(data: DebtEntity) {
        Log.i(TAG, "showDebtsDetails: $data")
        val rial = getString(R.string.rial)
        val debt = data
        // The heading is a string resource followed by the debt title.
        binding.title.text = "${getContext()?.getString(R.string.destils)} ${debt.title}"


        // With an empty due date this code leaves the date row's visibility as the layout sets it.
        if (debt.dueDate.isNotEmpty()) {
            binding.dateAndTimeContainer.visibility = View.VISIBLE
            // The converted due date gets a fixed end-of-day time appended.
            binding.dateAndTimeTV.text = DateTimeUtils(binding.root.context)
                .convertGregorianDateToPersianDate(debt.dueDate) + " - 23:59"
        }
        // When a payment record exists, all five rows read from it alone, even where its fields
        // are zero and amounts holds values.
        if (debt.paymentInfo != null) {
            // Each row follows the same rule. For example, with debt 5000 and wage 0 the
            // original-amount row shows and the wage row is gone. A null field counts as 0 here,
            // and its text is still set while the row is hidden.
            binding.orgAmountContainer.visibility =
                if ((debt.paymentInfo?.debt ?: 0) > 0) View.VISIBLE else View.GONE
            binding.orgAmountTV.text =
                "${debt.paymentInfo?.debt.toString().toAmountFormat()} $rial"

            binding.wageDebtContainer.visibility =
                if ((debt.paymentInfo?.wage ?: 0) > 0) View.VISIBLE else View.GONE
            binding.wageDebtAmountTV.text = "${
                debt.paymentInfo?.wage.toString().toAmountFormat()
            } $rial"

            binding.interestDebtContainer.visibility =
                if ((debt.paymentInfo?.interest ?: 0) > 0) View.VISIBLE else View.GONE
            binding.interestDebtAmountTV.text =
                "${debt.paymentInfo?.interest.toString().toAmountFormat()} $rial"

            binding.fineDebtContainer.visibility =
                if ((debt.paymentInfo?.fine ?: 0) > 0) View.VISIBLE else View.GONE
            binding.fineDebtAmountTV.text =
                "${debt.paymentInfo?.fine.toString().toAmountFormat()} $rial"

            binding.discountAmountContainer.visibility =
                if ((debt.paymentInfo?.discount ?: 0) > 0) View.VISIBLE else View.GONE
            binding.discountAmountTv.text =
                "${debt.paymentInfo?.discount.toString().toAmountFormat()} $rial"
        } else {
            // The fallback branch fills the same five rows from amounts, with the same rule that a
            // value above zero makes its row visible.
            binding.orgAmountContainer.visibility =
                if ((debt.amounts?.debt ?: 0) > 0) View.VISIBLE else View.GONE
            binding.orgAmountTV.text =
                "${debt.amounts?.debt.toString().toAmountFormat()} $rial"

            binding.wageDebtContainer.visibility =
                if ((debt.amounts?.wage ?: 0) > 0) View.VISIBLE else View.GONE
            binding.wageDebtAmountTV.text = "${
                debt.amounts?.wage.toString().toAmountFormat()
            } $rial"

            binding.interestDebtContainer.visibility =
                if ((debt.amounts?.interest ?: 0) > 0) View.VISIBLE else View.GONE
            binding.interestDebtAmountTV.text =
                "${debt.amounts?.interest.toString().toAmountFormat()} $rial"

            binding.fineDebtContainer.visibility =
                if ((debt.amounts?.fine ?: 0) > 0) View.VISIBLE else View.GONE
            binding.fineDebtAmountTV.text =
                "${debt.amounts?.fine.toString().toAmountFormat()} $rial"

            binding.discountAmountContainer.visibility =
                if ((debt.amounts?.discount ?: 0) > 0) View.VISIBLE else View.GONE
            binding.discountAmountTv.text =
                "${debt.amounts?.discount.toString().toAmountFormat()} $rial"
        }
        // A payment timestamp means the debt has been paid: show pay date and paid amount,
        // otherwise show the amount still payable.
        if (!data.paymentInfo?.ts.isNullOrEmpty()) {
            // The timestamp becomes a pair, with first used as the date and second as the time.
            val dt = DateTimeUtils(requireContext())
                .convertGregorianDateTimeToPersianDateAndTime(data.paymentInfo?.ts)
            binding.payDateContainer.visibility = View.VISIBLE
            binding.payDateTv.text = "${dt.first} - ${dt.second}"
            // The paid amount is the payment record's total.
            binding.paidAmountContainer.visibility = View.VISIBLE

            binding.paidAmountTv.text =
                "${debt.paymentInfo?.total.toString().toAmountFormat()} $rial"
        } else {
            // Here the payment record's total is used when there is one, and otherwise the total
            // in amounts.
            binding.payableAmountContainer.visibility = View.VISIBLE
            binding.payableAmountTv.text = "${
                (debt.paymentInfo?.total ?: debt.amounts.total).toString().toAmountFormat()
            } $rial"
        }
    }
}
