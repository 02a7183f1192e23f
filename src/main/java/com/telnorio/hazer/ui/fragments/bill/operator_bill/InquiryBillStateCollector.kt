/*
 * Maps each state of the bill inquiry onto the operator bill screen. Loading shows the full-screen
 * loader and makes the phone input and bill list unclickable. Success and Error both undo that,
 * stop the inquiry button's loading, and enable the button only if the phone field has text. On
 * Success with data, a bill with nothing due shows the inquiry result dialog; any other bill is
 * packed into a PhoneBillType and opens the prepayment screen. Both outcomes reset
 * fragment.isFromHistory.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.util.Log

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.InquiryBillEntity
import com.telnorio.hazer.core.data.source.entity.phoneBill.PhoneBillType
import com.telnorio.hazer.extension.ViewExtensions.setViewClickable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class InquiryBillStateCollector(
    private val fragment: OperatorBillFragment,
    private val scope: CoroutineScope
) : FlowCollector<ResponseState<InquiryBillEntity>> {
    override suspend fun emit(value: ResponseState<InquiryBillEntity>) {
        if (value is ResponseState.Success) {
            Log.d(fragment.TAG, "initObservers: inquiryBill : Success")
            fragment.showFullScreenLoading(false)
            fragment.binding.etPhoneNumber.inputLayout.setViewClickable(true)
            fragment.binding.rvBills.setViewClickable(true)
            fragment.binding.btnInquiry.showLoading(false)
            // The button's enabled state follows the phone field: empty text disables it, and any
            // text enables it.
            if (fragment.binding.etPhoneNumber.textValue.isEmpty())
                fragment.binding.btnInquiry.setLbIsEnable(false)
            else
                fragment.binding.btnInquiry.setLbIsEnable(true)
            // A Success with null data only restores the UI and leaves isFromHistory unchanged.
            value.data?.let { entity ->
                runCatching {
                    // Both amounts must be zero or below to count as nothing due. For example,
                    // hotAmount 0 and amount 0 shows the dialog, while hotAmount 0 and amount 5000
                    // navigates to prepayment.
                    if (entity.hotAmount.toLong() <= 0 && entity.amount.toLong() <= 0) {
                        fragment.showInquiryResultDialog()
                    } else {
                        val phoneBillType = PhoneBillType(
                            entity.type,
                            entity.billId,
                            entity.payId,
                            entity.hotBillId,
                            entity.hotPaymentId,
                            entity.amount,
                            entity.hotAmount,
                            entity.mno
                        )
                        // isFromHistory is read here before the reset below clears it, so the
                        // reset must stay after navigation.
                        val direction = OperatorBillFragmentDirections
                            .operatorInquiryBillToPrepayment(
                                fragment.isFromHistory, fragment.alias, phoneBillType,
                                fragment.viewModel.phoneNumber
                            )
                        fragment.navigateToWithMaterialFadeTransition(direction)
                    }
                }.onFailure {
                    fragment.showErrorMessage(fragment.getString(R.string.someErrorHappened))
                }
                fragment.isFromHistory = false
            }
        } else if (value is ResponseState.Error) {
            Log.e(fragment.TAG, "initObservers: inquiryBill : Error")
            fragment.showFullScreenLoading(false)
            fragment.binding.etPhoneNumber.inputLayout.setViewClickable(true)
            fragment.binding.rvBills.setViewClickable(true)
            fragment.binding.btnInquiry.showLoading(false)
            if (fragment.binding.etPhoneNumber.textValue.isEmpty())
                fragment.binding.btnInquiry.setLbIsEnable(false)
            else
                fragment.binding.btnInquiry.setLbIsEnable(true)
            fragment.isFromHistory = false
            // The error is shown only after the controls have been re-enabled.
            fragment.showErrorMessage(value.localException)
        } else if (value is ResponseState.Loading) {
            Log.d(fragment.TAG, "initObservers: inquiryBill : Loading")
            // Loading does not change the inquiry button's enabled or loading state.
            fragment.showFullScreenLoading(true)
            fragment.binding.etPhoneNumber.inputLayout.setViewClickable(false)
            fragment.binding.rvBills.setViewClickable(false)
        }
    }
}
