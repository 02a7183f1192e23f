/*
 * Implements the final payment inquiry. It calls the inquiry web service and streams the outcome
 * as ResponseState values: Loading first, then either the mapped response or an Error built from a
 * thrown exception.
 */
package com.telnorio.hazer.core.data.repository.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.payment.toPaymentsFinalInquiryEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.payments.PaymentsFinalInquiryEntity
import com.telnorio.hazer.core.data.source.remote.webService.PaymentsInquiryWebService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PaymentsFinalInquiryRepositoryImp @Inject constructor(
    private val paymentsInquiryWebService: PaymentsInquiryWebService
) : BaseRepository(), PaymentsFinalInquiryRepository {

    override suspend fun finalPaymentInquiry(refId: String): Flow<ResponseState<PaymentsFinalInquiryEntity>> =
        flow {
            emit(ResponseState.Loading)
            try {
                // The caller's refId is sent to the web service as its paymentId argument.
                paymentsInquiryWebService.inquiryPayment(paymentId = refId).also { response ->
                    val result = response.body()?.result?.data?.let {
                        it.toPaymentsFinalInquiryEntity()
                    }
                    emit(
                        responseMapper(
                            response = response,
                            successData = result
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception raised while calling or mapping ends the flow with a single Error.
                emit(ResponseState.Error(errorMapper(error = e)))
            }
        }
}
