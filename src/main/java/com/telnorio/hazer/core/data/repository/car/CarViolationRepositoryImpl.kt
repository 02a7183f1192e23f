/*
 * Wraps remote car-violation calls and a locally stored latest-inquiry record behind the
 * repository interface. Each remote method builds a cold flow that, once collected, emits Loading,
 * calls the web service, maps the body into an entity and emits the state produced by a base-class
 * mapper, or an Error built from any thrown exception. The local methods skip that wrapping and
 * simply delegate to the data-store helper, logging each call. No state is shared between calls
 * beyond the injected service and helper.
 */
package com.telnorio.hazer.core.data.repository.car

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.car.toLastViolationInquiryResponse
import com.telnorio.hazer.core.data.extension.car.toViolationDetailsListEntity
import com.telnorio.hazer.core.data.extension.car.toViolationImageEntity
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.car.LatestViolationInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationImageEntity
import com.telnorio.hazer.core.data.source.remote.webService.CarWebService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CarViolationRepositoryImpl
@Inject
constructor(
    private val service: CarWebService,
    private val dataStoreHelper: DataStoreHelper
) : BaseRepository(), CarViolationRepository {
    // Log tag taken from the class's simple name; only the local-storage methods use it.
    private val TAG=CarViolationRepositoryImpl::class.simpleName
    /**
     * Get all violation details
     * */
    override suspend fun getAllCarViolationsDetail(
        plateId: String,
        msisdn: String,
        balances: String
    ): Flow<ResponseState<List<ViolationAllDetailsEntity>>> =
        flow {
            // Loading is emitted before the request so collectors see it first; none of this runs
            // until the flow is collected.
            emit(ResponseState.Loading)
            try {
                // The service takes msisdn first, then plateId and balances, unlike this method's
                // own parameter order.
                val response = service.getViolationDetails(msisdn, plateId, balances)
                // A null anywhere along the body, result or data chain yields null here, and that
                // null is still passed to the mapper together with the response.
                val responseData = response.body()?.result?.data?.toViolationDetailsListEntity()
                emit(responseMapper(response, responseData))
            } catch (exception: Exception) {
                exception.printStackTrace()
                emit(ResponseState.Error(errorMapper(exception)))
            }
        }

    override suspend fun getCarViolationImage(plateId: String, violationId: String, msisdn: String): Flow<ResponseState<ViolationImageEntity>> =
        flow {
            emit(ResponseState.Loading)
            try {
                val response = service.getViolationImage(msisdn, plateId, violationId)
                // The image entity is mapped from the whole body rather than from result.data, and
                // it goes through responseBodyMapper instead of responseMapper.
                val responseData = response.body()?.toViolationImageEntity()
                emit(responseBodyMapper(response, responseData))
            } catch (exception: Exception) {
                exception.printStackTrace()
                emit(ResponseState.Error(errorMapper(exception)))
            }
        }

    override suspend fun payCarViolation(id: String, balances: String, msisdn: String): Flow<ResponseState<String>> =
        flow {
            emit(ResponseState.Loading)
            try {
                val response = service.payViolation(msisdn, id, balances)
                // The payment result is the raw data string, passed on without any entity
                // conversion.
                val responseData = response.body()?.result?.data
                emit(responseMapper(response, responseData))
            } catch (exception: Exception) {
                exception.printStackTrace()
                emit(ResponseState.Error(errorMapper(exception)))
            }
        }

    override suspend fun getLastCarViolationInquiry(plateId: String): Flow<ResponseState<LatestViolationInquiryEntity>> =
        flow {
            emit(ResponseState.Loading)
            try {
                val response = service.getLastViolationInquiry(plateId)
                val responseData =
                    response.body()?.result?.data?.toLastViolationInquiryResponse()
                emit(responseMapper(response, responseData))
            } catch (exception: Exception) {
                exception.printStackTrace()
                emit(ResponseState.Error(errorMapper(exception)))
            }
        }

    // Returns the helper's flow directly, with no Loading or Error states around it.
    override suspend fun getLastCarViolationInquiryFromLocal(): Flow<LatestViolationInquiryEntity> {
        Log.i(TAG, "getLastViolationInquiry: ")
        return dataStoreHelper.getLatestViolationInquiry()
    }

    override fun saveLastCarViolationInquiry(latestViolationInquiryEntity:LatestViolationInquiryEntity) {
        Log.i(TAG, "saveLastViolationInquiry: ")
        dataStoreHelper.saveLatestViolationInquiry(latestViolationInquiryEntity)
    }

    override fun removeLastCarViolationInquiry() {
        Log.i(TAG, "removeLastViolationInquiry: ")
        dataStoreHelper.removeLastViolationInquiry()
    }



}
