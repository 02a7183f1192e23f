/*
 * Implements top-up submit and confirm over two web services using the same cold flow pattern.
 * Nothing is requested until the Flow is collected; then Loading is emitted, the web call runs,
 * and the body's result data goes with the raw response to the shared responseMapper. Any
 * exception during the call or mapping is printed and emitted as an Error from errorMapper rather
 * than thrown to the collector. The two methods share no state, so the caller decides their order.
 */
package com.telnorio.hazer.core.data.repository.topUp

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.topUp.toSubmitEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.topUp.SubmitTopUpEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.SubmitCardChargeRequest
import com.telnorio.hazer.core.data.source.remote.webService.ConfirmWebService
import com.telnorio.hazer.core.data.source.remote.webService.TopUpRechargeWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TopUpRepositoryImp @Inject constructor(
    private val topUpRechargeWebService: TopUpRechargeWebService,
    private val confirmWebService: ConfirmWebService
) : BaseRepository(),
    TopUpRepository {
    override suspend fun submit(submitCardChargeReq: SubmitCardChargeRequest): Flow<ResponseState<SubmitTopUpEntity>> =
        flow {
            try {
                emit(ResponseState.Loading)
                val response = topUpRechargeWebService.submitTopUp(
                    submitCardChargeReq
                )
                // A null body, result or data gives a null submit that still reaches
                // responseMapper, so a missing payload does not raise an exception here.
                val submit =
                    response.body()?.result?.data?.toSubmitEntity()
                emit(responseMapper(response, submit))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * Unlike submit, the response data is forwarded as-is with no entity mapping, so it is carried
     * as Any.
     */
    override suspend fun confirm(
        refId: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<Any>> = flow {
        try {
            emit(ResponseState.Loading)
            // refId and the used balances go to the web service unchecked, so blank or invalid
            // values reach the request as given.
            val response = confirmWebService.confirmTopUp(refId, paymentConfirmUsedBalances)
            val data = response.body()?.result?.data
            emit(responseMapper(response, data))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }
}
