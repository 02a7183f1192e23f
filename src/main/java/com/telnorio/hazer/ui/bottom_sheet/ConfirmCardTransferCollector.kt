/*
 * Routes each confirm result into the view model. While the screen is resumed it is forwarded at
 * once. Otherwise it is parked in the view model's single-slot buffer, to be replayed on resume.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import kotlinx.coroutines.flow.FlowCollector

class ConfirmCardTransferCollector constructor(
    private val vm: TransferConfirmationBottomSheetVM
) : FlowCollector<ResponseState<PaymentConfirmEntity>> {
    override suspend fun emit(state: ResponseState<PaymentConfirmEntity>) {
        Log.i(vm.TAG, "confirmCardTransfer: collect: $state")
        if (vm._tempState.value == ViewState.Resume)
            vm._confirmCardTransfer.emit(state)
        else
            vm._tempStateOfConfirm.emit(state)
    }
}
