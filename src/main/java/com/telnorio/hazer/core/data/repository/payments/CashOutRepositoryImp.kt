/*
 * Turns three cash-out web-service calls into cold flows of ResponseState for callers. Each flow
 * emits Loading, awaits the PaymentCashOutWebService call, maps result.data of the body to an
 * entity, and hands the raw response with that entity to responseMapper from BaseRepository. Any
 * exception thrown along the way is printed and emitted as an Error built by errorMapper. Nothing
 * is sent until a flow is collected, and each new collection repeats the request.
 */
package com.telnorio.hazer.core.data.repository.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.payment.toCashOutSubmitEntity
import com.telnorio.hazer.core.data.extension.payment.toPaymentConfirmEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.payments.CashOutSubmitEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRequestByDestination
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRequestByID
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteResponse
import com.telnorio.hazer.core.data.source.remote.webService.PaymentCashOutWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class CashOutRepositoryImp @Inject constructor(
    private val paymentCashOutWebService: PaymentCashOutWebService,
) : BaseRepository(), CashOutRepository {

    /**
     * Sends a destination-based request through submitCashOutWithoutId; the entity type matches
     * submitByID, so callers handle both submit paths alike.
     */
    override suspend fun submitByDestination(
        cashOutSubmitRequest: CashOutSubmitRequestByDestination,
    ): Flow<ResponseState<CashOutSubmitEntity>> = flow {
        try {
            // Emitted before the suspending call so a collector can show progress while the
            // request is in flight.
            emit(ResponseState.Loading)
            val response: Response<BaseResponse<CashOutSubmitRemoteResponse>> =
                paymentCashOutWebService.submitCashOutWithoutId(
                    cashOutSubmitReq = cashOutSubmitRequest,
                )
            // Null when Retrofit gives no body, as it does for unsuccessful HTTP codes, or when
            // result or data is missing; responseMapper then decides the state from the response.
            val data: CashOutSubmitEntity? =
                response.body()?.result?.data?.toCashOutSubmitEntity()
            emit(responseMapper(response = response, successData = data))
        } catch (e: Exception) {
            e.printStackTrace()
            // Network and parsing failures end here instead of reaching the collector, so the flow
            // completes normally after this Error.
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun submitByID(
        cashOutSubmitRequest: CashOutSubmitRequestByID,
    ): Flow<ResponseState<CashOutSubmitEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response: Response<BaseResponse<CashOutSubmitRemoteResponse>> =
                paymentCashOutWebService.submitCashOutWithoutDestination(
                    cashOutSubmitReq = cashOutSubmitRequest,
                )
            val data: CashOutSubmitEntity? =
                response.body()?.result?.data?.toCashOutSubmitEntity()
            emit(responseMapper(response = response, successData = data))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * paymentId travels separately from confirmRequest into confirmCashOut; otherwise the flow
     * follows the same Loading, map and responseMapper steps.
     */
    override suspend fun confirm(
        paymentId: String,
        confirmRequest: PaymentConfirmRemoteRequest,
    ): Flow<ResponseState<PaymentConfirmEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response: Response<BaseResponse<PaymentConfirmRemoteResponse>> =
                paymentCashOutWebService.confirmCashOut(
                    paymentId = paymentId,
                    confirmReq = confirmRequest,
                )
            val data: PaymentConfirmEntity? =
                response.body()?.result?.data?.toPaymentConfirmEntity()
            emit(responseMapper(response = response, successData = data))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }
}
