/*
 * Wraps each web-service call for driving-license, passport and active-plate requests in a cold
 * Flow that emits Loading and then one final state. Each of the three kinds follows the same
 * inquiry, submit and confirm trio. The response body is unwrapped through result and data,
 * converted by an extension mapper, and handed with the raw response to responseMapper from
 * BaseRepository. Any exception thrown while calling or mapping is turned into an Error by
 * errorMapper instead of reaching the collector.
 */
package com.telnorio.hazer.core.data.repository.car

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.car.toActivePlateInquiryEntity
import com.telnorio.hazer.core.data.extension.car.toDrivingLicenseInquiryEntity
import com.telnorio.hazer.core.data.extension.car.toPassportConfirmedEntity
import com.telnorio.hazer.core.data.extension.car.toShayradSubmittedIdEntity
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.car.DrivingLicenseInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PassportInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradActivePlateInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmitRequestBody
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmittedIdEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.webService.ShayradWebService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ShayradRepositoryImpl @Inject constructor(
    private val shayradWebService: ShayradWebService,
    private val dataStoreHelper: DataStoreHelper
) : BaseRepository(), ShayradRepository {

    /**
     * Only confirmActivePlate uses this tag, for its logging.
     */
    private val TAG = ShayradRepositoryImpl::class.java.simpleName

    /**
     * The request runs when the flow is collected, not when this function is called, so every new
     * collector sends its own request.
     */
    override suspend fun inquiryDrivingLicense(id: String): Flow<ResponseState<DrivingLicenseInquiryEntity>> {
        return flow {
            // Loading is emitted before the try block, so a collector sees Loading first even when
            // the call then fails.
            emit(ResponseState.Loading)
            try {
                val response = shayradWebService.inquiryDrivingLicense(id)
                // If the body, result or data is null, the mapped entity is null, and
                // responseMapper decides what state to emit.
                val entity =
                    response.body()?.result?.data?.toDrivingLicenseInquiryEntity()
                emit(responseMapper(response, entity))
            } catch (e: Exception) {
                // After the error is caught, the flow emits a single Error and completes normally
                // rather than throwing to the collector.
                emit(ResponseState.Error(errorMapper(e)))
            }

        }
    }

    /**
     * Sends the request body unchanged and maps the reply to a submitted-id entity, the same type
     * that submitPassport and submitActivePlate return.
     */
    override suspend fun submitDrivingLicense(body: ShayradSubmitRequestBody): Flow<ResponseState<ShayradSubmittedIdEntity>> {
        return flow {
            emit(ResponseState.Loading)
            try {
                val response = shayradWebService.submitDrivingLicense(body)
                val entity =
                    response.body()?.result?.data?.toShayradSubmittedIdEntity()
                emit(responseMapper(response, entity))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }

        }
    }

    /**
     * Unlike the passport and plate confirms, this one also sends a mobile number. The reply is
     * mapped with the inquiry mapper, so confirming yields the same entity type as
     * inquiryDrivingLicense.
     */
    override suspend fun confirmDrivingLicense(
        id: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances,
        mobileNumber: String
    ): Flow<ResponseState<DrivingLicenseInquiryEntity>> {
        return flow {
            emit(ResponseState.Loading)
            try {
                val response =
                    shayradWebService.confirmDrivingLicense(id, paymentConfirmUsedBalances, mobileNumber)
                val entity =
                    response.body()?.result?.data?.toDrivingLicenseInquiryEntity()
                emit(responseMapper(response, entity))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }

        }
    }

    /**
     * Written as an expression body, but it emits the same sequence as the block-bodied methods:
     * Loading, then the mapped result or an Error.
     */
    override suspend fun inquiryPassport(id: String): Flow<ResponseState<PassportInquiryEntity>> =
        flow {
            emit(ResponseState.Loading)
            try {
                val response = shayradWebService.inquiryPassport(id)
                val entity =
                    response.body()?.result?.data?.toPassportConfirmedEntity()
                emit(responseMapper(response, entity))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * Shares the submit request-body type with the other two submit calls. Only the web-service
     * endpoint differs.
     */
    override suspend fun submitPassport(body: ShayradSubmitRequestBody): Flow<ResponseState<ShayradSubmittedIdEntity>> {
        return flow {
            emit(ResponseState.Loading)
            try {
                val response = shayradWebService.submitPassport(body)
                val entity =
                    response.body()?.result?.data?.toShayradSubmittedIdEntity()
                emit(responseMapper(response, entity))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }


        }
    }

    /**
     * Pairs with inquiryPassport: the reply goes through the same mapper, so a confirm result can
     * be shown just like an inquiry result.
     */
    override suspend fun confirmPassport(
        id: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<PassportInquiryEntity>> {
        return flow {
            emit(ResponseState.Loading)
            try {
                val response = shayradWebService.confirmPassport(id, paymentConfirmUsedBalances)
                val entity =
                    response.body()?.result?.data?.toPassportConfirmedEntity()
                emit(responseMapper(response, entity))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    /**
     * The reply is mapped with the active-plate mapper, which confirmActivePlate also uses.
     */
    override suspend fun inquiryActivePlate(id: String): Flow<ResponseState<ShayradActivePlateInquiryEntity>> {
        return flow {
            emit(ResponseState.Loading)
            try {
                val response = shayradWebService.inquiryActivePlate(id)
                val entity =
                    response.body()?.result?.data?.toActivePlateInquiryEntity()
                emit(responseMapper(response, entity))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    /**
     * This is the same pattern as submitDrivingLicense, pointed at the active-plate endpoint.
     */
    override suspend fun submitActivePlate(body: ShayradSubmitRequestBody): Flow<ResponseState<ShayradSubmittedIdEntity>> {
        return flow {
            emit(ResponseState.Loading)
            try {
                val response = shayradWebService.submitActivePlate(body)
                val entity =
                    response.body()?.result?.data?.toShayradSubmittedIdEntity()
                emit(responseMapper(response, entity))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    /**
     * This is the only method that logs. It follows the same Loading, then result or Error order
     * as the others.
     */
    override suspend fun confirmActivePlate(
        id: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<ShayradActivePlateInquiryEntity>> {
        return flow {
            emit(ResponseState.Loading)
            try {
                val response = shayradWebService.confirmActivePlate(id, paymentConfirmUsedBalances)
                // The log runs the mapper separately from the entity below, so the conversion
                // happens twice. A null body or data is logged as the text null.
                Log.i(TAG, "confirmActivePlate: result : ${response.body()
                    ?.let { it.result?.data?.toActivePlateInquiryEntity() }}");
                val entity =
                    response.body()?.result?.data?.toActivePlateInquiryEntity()
                emit(responseMapper(response, entity))
            } catch (e: Exception) {
                // The exception is logged here and its stack trace is also printed before
                // errorMapper turns it into the emitted Error.
                Log.e(TAG, "confirmActivePlate: ", e)
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }
}
