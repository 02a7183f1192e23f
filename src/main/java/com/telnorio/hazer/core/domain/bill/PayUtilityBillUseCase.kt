/*
 * Declares a single non-suspending call that takes both the submit request and the used balances.
 * It returns a flow of pairs, each holding a confirm-result state and a string.
 */
package com.telnorio.hazer.core.domain.bill

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentConfirmEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentSubmitRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import kotlinx.coroutines.flow.Flow

interface PayUtilityBillUseCase {
    fun payBill(
        billPaymentSubmitRemoteRequest: BillPaymentSubmitRemoteRequest,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<Pair<ResponseState<BillPaymentConfirmEntity>, String>>
}
