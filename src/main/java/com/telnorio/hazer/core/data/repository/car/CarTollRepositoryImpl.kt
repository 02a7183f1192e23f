/*
 * Backs the toll repository with CarWebService calls, one per operation. Each method builds a cold
 * flow, so no request runs until a collector starts it. The flow then emits Loading, sends the
 * request, narrows the body's result data to the expected response type, maps it to an entity, and
 * emits what the inherited responseMapper makes of the response and that entity. Any exception
 * thrown by the request or the mapping is printed and emitted as an Error built by errorMapper.
 */
package com.telnorio.hazer.core.data.repository.car

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.car.toConfirmFreewayEntity
import com.telnorio.hazer.core.data.extension.car.toFreewayInquiryEntity
import com.telnorio.hazer.core.data.extension.car.toSubmitFreewayEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.car.ConfirmFreewayTollsEntity
import com.telnorio.hazer.core.data.source.entity.car.FreewayInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.SubmitFreewayTollsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.ConfirmFreewayTollsResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.FreewayInquiryResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.SubmitFreewayTollsResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.webService.CarWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CarTollRepositoryImpl @Inject constructor(private val service: CarWebService) :
    BaseRepository(), CarTollRepository {

    private val TAG = CarTollRepositoryImpl::class.java.simpleName

    override suspend fun carTollInquiry(plateId: String): Flow<ResponseState<FreewayInquiryEntity>> =flow{
        try {
            // Emitted before the request, so collectors see a pending state first.
            emit(ResponseState.Loading)
            val response = service.freewayTollsInquiry(plateId)
            // Each safe cast yields null instead of throwing when the body is missing, is not a
            // BaseResponse, has no result or data, or holds another type. The null entity is still
            // passed to responseMapper along with the response.
            val responseData = (((response.body() as? BaseResponse))?.result?.data as? FreewayInquiryResponse)?.toFreewayInquiryEntity()
            emit(responseMapper(response , responseData))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error( errorMapper(error = e)))
        }

    }

    override suspend fun submitCarTollInquiry(plateId: String): Flow<ResponseState<SubmitFreewayTollsEntity>> =flow{
        try {
            emit(ResponseState.Loading)
            val response = service.submitFreewayTolls(plateId)
            // Same narrowing as the inquiry, but against SubmitFreewayTollsResponse.
            val responseData = (((response.body() as? BaseResponse))?.result?.data as? SubmitFreewayTollsResponse)?.toSubmitFreewayEntity()
            emit(responseMapper(response , responseData))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(error = e)))
        }

    }

    override suspend fun confirmCarTollInquiry(
        submitId: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<ConfirmFreewayTollsEntity>> =flow{
        try {
            emit(ResponseState.Loading)
            // Both arguments are forwarded unchanged to the web service.
            val response = service.confirmFreewayTolls(submitId,paymentConfirmUsedBalances)
            val responseData = (((response.body() as? BaseResponse))?.result?.data as? ConfirmFreewayTollsResponse)?.toConfirmFreewayEntity()
            emit(responseMapper(response , responseData))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(error = e)))
        }

    }
}
