/*
 * Sends device registration and updates through DeviceWebService and keeps results in
 * DataStoreHelper. Both network methods return a flow that emits Loading, then one mapped result
 * or an Error. On success, getDeviceId saves the returned device id and optionally the version
 * code. The properties read and write the same helper, with defaults for missing values.
 */
package com.telnorio.hazer.core.data.repository.device

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.device.toSendDeviceEntity
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.device.SendDeviceInfoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.device.SendDeviceInfoReq
import com.telnorio.hazer.core.data.source.remote.webService.DeviceWebService

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implementation class for [DeviceRepository].
 *
 * Provides implementation for methods related to retrieving and updating device information.
 *
 * @property service Web service for interacting with device-related APIs.
 * @property dataStoreHelper Helper for managing data stored in the device's storage.
 *
 * Usage example:
 * ```
 * // DeviceRepositoryImpl usage
 * val deviceRepository: DeviceRepository = DeviceRepositoryImpl(deviceWebService, dataStoreHelper)
 * val response: Flow<ResponseState<SendDeviceInfoEntity>> = deviceRepository.getDeviceId(deviceInfoReq, versionCode, saveVersionCode)
 * // Handle the response.
 * ```
 *
 * @see DeviceWebService
 * @see DataStoreHelper
 * @see DeviceRepository
 */
class DeviceRepositoryImpl @Inject constructor(
    private val service: DeviceWebService,
    private val dataStoreHelper: DataStoreHelper
) : BaseRepository(),
    DeviceRepository {

    private val TAG = DeviceRepositoryImpl::class.java.name

    override suspend fun getDeviceId(
        sendDeviceInfoReq: SendDeviceInfoReq,
        versionCode: Int,
        saveVersionCode: Boolean
    ): Flow<ResponseState<SendDeviceInfoEntity>> {

        // Nothing below runs until a collector starts the flow, and each new collection sends a
        // fresh request.
        return flow {
            Log.d(TAG, "getDeviceId: saveVersionCode: " + saveVersionCode)
            try {
                emit(ResponseState.Loading)
                // Changes the caller's request object in place; a missing token or ad id becomes
                // an empty string before sending.
                sendDeviceInfoReq.fcmToken = dataStoreHelper.getFcmToken() ?: ""
                sendDeviceInfoReq.deviceInfo.deviceAdId = dataStoreHelper.getDeviceAdsId() ?: ""
                val response = service.sendDeviceUtils(deviceInfo = sendDeviceInfoReq)
                if (response.isSuccessful)
                {
                    // Only a successful response touches storage; a success whose body lacks the
                    // id stores an empty string.
                    dataStoreHelper.saveDeviceInfoId(response.body()?.result?.data?.deviceId ?: "")
                    if (saveVersionCode) {
                        dataStoreHelper.saveAppVersionCode(versionCode.toString())
                    }

                }
                // Also emitted for failed responses, so the mapper receives null data when the
                // body or its data is absent.
                emit(responseMapper(response, response.body()?.result?.data?.toSendDeviceEntity()))
                Log.d(TAG, "getDeviceId: send response ")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "getDeviceId: error: ",e )
                // Any exception from storage, the call or the mapping ends the flow with a single
                // Error instead of being thrown to the collector.
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    override suspend fun updateDeviceUtils(
        deviceId: String,
        deviceInfo: SendDeviceInfoReq
    ): Flow<ResponseState<Any>> {
        return flow {
            try {
                Log.d(TAG, "updateDeviceUtils: ")
                emit(ResponseState.Loading)
                val response =
                    service.updateDeviceUtils(deviceId = deviceId, deviceInfo = deviceInfo)
                // Unlike getDeviceId, the response is mapped without data and nothing is saved,
                // whatever the outcome.
                emit(responseMapper(response))

            } catch (e: Exception) {
                Log.e(TAG, "updateDeviceUtils: error:",e )
                emit(ResponseState.Error(errorMapper(e)))
            }

        }
    }

    override val deviceInfoId: String
        get() = dataStoreHelper.getDeviceInfoId().toString()

    override suspend fun getDeltaTimeOfServer(): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        // First is the current epoch time in milliseconds; second is the stored server-local
        // difference, or -1 when none is stored, so a stored 250 gives (now, 250).
        return Pair(calendar.timeInMillis, dataStoreHelper.getServerLocalDiffTime()?.toLong() ?: -1L)

    }

    override var appVersionCode: Int
        get() {
            Log.d(TAG, "getAppVersionCode: ")
            val appVersionCode = dataStoreHelper.getAppVersionCode()
            // The setter stores the code as text, so 42 is written as "42" and read back as 42;
            // with nothing stored this returns 0.
            return appVersionCode?.toInt() ?: 0
        }
        set(versionCode) {
            Log.d(TAG, "setAppVersionCode: ")
            dataStoreHelper.saveAppVersionCode(versionCode.toString())
        }

    override val updateDeviceInfo: Boolean
        get() {
            Log.d(TAG, "getUpdateDeviceInfo: ")
            val updateDeviceInfoBoolean = dataStoreHelper.getUpdateDeviceInfoBoolean()
            // A missing flag is read as false.
            return updateDeviceInfoBoolean ?: false
        }

    override val fcmToken: String
        get() = dataStoreHelper.getFcmToken() ?: ""

    override fun logOut() {
        Log.d(TAG, "logOut: ")
        // Leaves the clearing of stored data to the helper, with shouldRemoveConfig set to true;
        // the helper decides what is removed.
        dataStoreHelper.removeAllData(shouldRemoveConfig = true)
    }


}
