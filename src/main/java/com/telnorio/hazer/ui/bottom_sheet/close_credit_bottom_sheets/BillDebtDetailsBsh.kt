/*
 * Shows the details of one debt in a bottom sheet and hands that debt back through the callbacks.
 * The view is filled once from the constructor's DebtEntity, and its type, status, dates and
 * payment info decide which containers are shown. The primary button appears only for a debt whose
 * status is DIVIDED and whose type is BILL; the secondary button always appears. Either button
 * passes the same debt to its callback and then closes the sheet.
 */
package com.telnorio.hazer.ui.bottom_sheet.close_credit_bottom_sheets

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.close_credit.Amounts
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.OrgAmounts
import com.telnorio.hazer.core.data.source.entity.close_credit.PaymentStatus
import com.telnorio.hazer.databinding.BottomSheetBillDebtDetailsBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.ui.bottom_sheet.BaseBottomSheet
import com.telnorio.hazer.util.DateTimeUtils

class BillDebtDetailsBsh(
    val data: DebtEntity,
    val bottomSheetCallBacks: BillDebtDetailsBshCallBacks
) : BaseBottomSheet() {
    /**
     * Assigned in onCreateView; reading binding before then throws, so showDebtsDetails runs only
     * from onViewCreated.
     */
    private lateinit var _binding: BottomSheetBillDebtDetailsBinding
    val TAG: String = javaClass.simpleName
    val binding: BottomSheetBillDebtDetailsBinding
        get() {
            return _binding
        }

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(
        DebtEntity(
            "", Amounts(0, 0, 0, 0, 0, 0), emptyList(), "", "", "", "", "", null, "", false, 0, emptyList(),
            "", "", "", "", "", 0, OrgAmounts(0, 0, 0, 0, 0, 0), "", "", "", PaymentStatus(false, false),
            "", "", "", "", false
        ),
        object : BillDebtDetailsBshCallBacks {
            override fun onPrimaryBtnClicked(debtEntity: DebtEntity) {}
            override fun onSecondaryBtnClicked(debtEntity: DebtEntity) {}
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetBillDebtDetailsBinding.inflate(inflater, container, false)
        Log.i(TAG, "onCreateView: view already created ")
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        showDebtsDetails(data)
    }

    private fun showDebtsDetails(data: DebtEntity) {
        Log.i(TAG, "showDebtsDetails: $data")
        with(data) {
            // The prefix string is chosen by whether type is BILL, and the debt's title is
            // appended to it.
            binding.title.text =
                (if (type == "BILL") context?.getString(R.string.final_Billing_Details) else context?.getString(
                    R.string.destils
                ))
                    .plus(title)
            binding.secondaryBtn.show()
            binding.primaryBtn.isVisible =
                status == "DIVIDED" && type == "BILL"
            // The interval row appears only when both dates are present; otherwise its container
            // keeps whatever visibility the layout gives it.
            if (effDate.isNotEmpty() && expDate.isNotEmpty()) {
                binding.billingIntervalContainer.visibility = View.VISIBLE
                binding.billingIntervalDateTime.text =
                    " از ${
                        DateTimeUtils(requireContext()).convertGregorianDateToPersianDate(effDate)
                    } تا ${
                        DateTimeUtils(requireContext()).convertGregorianDateToPersianDate(expDate)
                    }"
            }
            // With no payment timestamp, null or empty, the due date is shown with a fixed 23:59
            // time. Otherwise the timestamp's converted date and time are shown joined by a dash.
            if (data.paymentInfo?.ts.isNullOrEmpty()) {
                binding.paymentDeadlineDueDateContainer.visibility = View.VISIBLE

                binding.paymentDeadlineDueDateTv.text =
                    DateTimeUtils(requireContext()).convertGregorianDateToPersianDate(dueDate) + " - 23:59"
            } else {
                binding.paymentDateTsContainer.visibility = View.VISIBLE
                val paymentDateTsDate =
                    DateTimeUtils(requireContext()).convertGregorianDateTimeToPersianDateAndTime(data.paymentInfo?.ts)

                binding.paymentDateTsTv.text =
                    paymentDateTsDate.first + " - " + paymentDateTsDate.second
            }

            // Read once and reused by both amount branches.
            val rial = getString(R.string.rial)

            // A non-null paid total selects the paid row. Otherwise the payable row is used, and
            // since paymentInfo's total is null on that path, the amount comes from amounts.total.
            // For example, paymentInfo null and amounts.total 150000 formats 150000 and appends
            // the rial label.
            data.paymentInfo?.total?.let {

                data.paymentInfo?.apply {

                    binding.paidAmountContainer.visibility = View.VISIBLE
                    binding.paidAmountTv.text =
                        data.paymentInfo?.total.toString().toAmountFormat() + " $rial"
                }
            } ?: run {

                binding.payableAmountContainer.visibility = View.VISIBLE
                binding.payableAmountTv.text =
                    ((data.paymentInfo?.total ?: amounts.total).toString()).toAmountFormat() + " " + rial
            }

            // Repeats the visibility rule from above and wires the click only where the button can
            // show; the handler gives the debt to the callback before dismissing.
            if (status == "DIVIDED" && type == "BILL") {
                binding.primaryBtn.singleClick {
                    bottomSheetCallBacks.onPrimaryBtnClicked(this@with)
                    this@BillDebtDetailsBsh.dismiss()
                }
            } else {
                binding.primaryBtn.hide()
            }

            // The secondary action is always available and follows the same order: callback first,
            // then dismiss.
            binding.secondaryBtn.singleClick {
                bottomSheetCallBacks.onSecondaryBtnClicked(this@with)
                this@BillDebtDetailsBsh.dismiss()
            }
        }
    }
}
