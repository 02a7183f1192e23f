/*
 * Pays a utility bill in two steps. It submits the request, then confirms the payment using the
 * payment id that came back and the chosen balances. Each confirm state is emitted together with
 * that id. A failed submit emits an error paired with whatever id it carried, and submit states
 * other than Success and Error emit nothing.
 */
package com.telnorio.hazer.data.usecase.bill

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.payments.BillRepository
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentConfirmEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentSubmitRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.domain.bill.PayUtilityBillUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayUtilityBillUseCaseImpl @Inject constructor(
    private val billRepository: BillRepository
) : PayUtilityBillUseCase {
    override fun payBill(
        billPaymentSubmitRemoteRequest: BillPaymentSubmitRemoteRequest,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<Pair<ResponseState<BillPaymentConfirmEntity>, String>> = flow {
        // The confirm flow is collected inside this collector, so the next submit emission waits
        // until confirmation finishes.
        billRepository.submitBill(billPaymentSubmitRemoteRequest).collect {
            if (it is ResponseState.Success) {
                // A missing data object or id becomes an empty string, which is still passed to
                // confirm.
                val paymentId: String = it.data?.paymentId ?: ""
                billRepository.confirmBill(paymentId, paymentConfirmUsedBalances).collect {
                    emit(Pair(it, paymentId))
                }
            }
            // An Error can still carry data, so its id is read and passed on. A missing exception
            // is replaced by a default LocalException.
            if (it is ResponseState.Error) {
                val paymentId: String = it.data?.paymentId ?: ""
                emit(
                    Pair(
                        ResponseState.Error(
                            it.localException ?: LocalException()
                        ),
                        paymentId
                    )
                )
            }
        }
    }
}
