/*
 * Contract for registering and updating a device with a backend, reading stored identifiers, token
 * and version code, getting the server time offset, and clearing stored data on logout.
 */
package com.telnorio.hazer.core.data.repository.device

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.device.SendDeviceInfoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.device.SendDeviceInfoReq

import kotlinx.coroutines.flow.Flow

interface DeviceRepository {

    val deviceInfoId: String
    val updateDeviceInfo: Boolean
    val fcmToken: String
        /**
         * Returns response states as a flow; versionCode is stored only when saveVersionCode is
         * true.
         */
        suspend fun getDeviceId(
        sendDeviceInfoReq: SendDeviceInfoReq,
        versionCode: Int,
        saveVersionCode: Boolean
    ): Flow<ResponseState<SendDeviceInfoEntity>>

    suspend fun updateDeviceUtils(
        deviceId: String,
        deviceInfo: SendDeviceInfoReq
    ): Flow<ResponseState<Any>>

     suspend fun getDeltaTimeOfServer(): Pair<Long, Long>

    var appVersionCode: Int



    fun logOut()
}
