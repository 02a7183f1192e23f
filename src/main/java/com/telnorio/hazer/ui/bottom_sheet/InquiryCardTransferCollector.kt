/*
 * Stamps each final-inquiry result with the view model's current paymentId, then forwards it only
 * while the screen is resumed; states arriving in any other lifecycle state are logged but not
 * kept.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentsFinalInquiryEntity
import kotlinx.coroutines.flow.FlowCollector

class InquiryCardTransferCollector constructor(
    private val vm: TransferConfirmationBottomSheetVM
) : FlowCollector<ResponseState<PaymentsFinalInquiryEntity>> {

    override suspend fun emit(state: ResponseState<PaymentsFinalInquiryEntity>) {
        state.data?.submitPaymentId = vm.paymentId
        if (vm._tempState.value == ViewState.Resume)
            vm._inquiryCardTransfer.emit(state)
        Log.i(vm.TAG, "inquiryCardTransfer: + $state")
    }
}
