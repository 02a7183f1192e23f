/*
 * Shows the details of one credit bill as a bottom sheet with two tappable items. The title is
 * built from the year and month of the bill's due date. The first item's label depends on the
 * bill's status, and the second item always offers its purchases. onCreateView inflates the
 * binding, and onViewCreated then runs initView, which fills the texts and wires the clicks. Each
 * tap hands the same bill to its own callback and then closes the sheet.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.BillStatus
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.databinding.BottomSheetInstallmentDetailBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.DateTimeUtils

class CreditBillStatusBottomSheet(
    private val entity: CreditBillEntity,
    private val onFirstItemCLicked: (CreditBillEntity) -> Unit,
    private val onSecondItemCLicked: (CreditBillEntity) -> Unit
) : BaseBottomSheet() {
    private lateinit var binding: BottomSheetInstallmentDetailBinding
    /**
     * The simple class name serves as the log tag and also as the screen name sent through
     * fbLogScreen.
     */
    private val TAG = CreditBillStatusBottomSheet::class.java.simpleName

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(CreditBillEntity(status = null), { _ -> }, { _ -> })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i(TAG, "onCreateView: ")
        binding = BottomSheetInstallmentDetailBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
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
        val dateTimeUtils = DateTimeUtils(requireContext())
        // The first value of the returned pair is placed after the second one in the title.
        val yearsAndMonth = dateTimeUtils.getPairOfYearAndMonthFromGregorianDate(entity.paymentDueDate)

        // The literal "x" in the resource text is replaced by the pair's second value, a space,
        // and then its first value.
        binding.titleTv.text = getString(R.string.instalment_details_x)
            .replace("x","${yearsAndMonth.second} ${yearsAndMonth.first}")

        binding.secondItemText.text = getString(R.string.credit_bill_purchases)
        binding.secondItemDescription.text = getString(R.string.credit_bill_show_purchases)

        try {
            // A null status becomes "", and valueOf throws for that and for any unknown name. The
            // catch below logs the error, so the first item keeps its layout texts, as NONE also
            // does.
            when( BillStatus.valueOf(entity.status ?: "")){
                // COMPLETED and DIVIDED share the details labels, while ACTIVE and EXPIRED share
                // the bill-and-pay labels.
                BillStatus.COMPLETED -> {
                    binding.firstItemText.text = getString(R.string.credit_bill_details)
                    binding.firstItemDescription.text = getString(R.string.show_bill)
                }
                BillStatus.DIVIDED -> {
                    binding.firstItemText.text = getString(R.string.credit_bill_details)
                    binding.firstItemDescription.text = getString(R.string.show_bill)
                }
                BillStatus.ACTIVE -> {
                    binding.firstItemText.text = getString(R.string.credit_bill_title)
                    binding.firstItemDescription.text = getString(R.string.credit_bill_show_bill_and_pay)
                }
                BillStatus.EXPIRED -> {
                    binding.firstItemText.text = getString(R.string.credit_bill_title)
                    binding.firstItemDescription.text = getString(R.string.credit_bill_show_bill_and_pay)
                }
                BillStatus.NONE -> {}
            }
        } catch (e: Exception) {
            Log.e(TAG, "initView: error", e )
        }


        // Each callback receives the bill before the sheet is dismissed, so it runs while the
        // sheet is still attached.
        binding.firstItemContainer.setOnClickListener {
            onFirstItemCLicked(entity)
            dismiss()
        }
        binding.secondItemContainer.setOnClickListener {
            onSecondItemCLicked(entity)
            dismiss()
        }
    }

}
