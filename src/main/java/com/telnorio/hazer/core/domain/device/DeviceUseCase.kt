/*
 * Declares device-level operations: a cached device id, an FCM token and an update flag, remote
 * calls that register or update device info, a real-time lookup, and logout.
 */
package com.telnorio.hazer.core.domain.device

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.device.SendDeviceInfoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.device.SendDeviceInfoReq
import kotlinx.coroutines.flow.Flow

interface DeviceUseCase {
    val deviceInfoId: String
    val fcmToken: String
    val updateDeviceInfo: Boolean
    /**
     * saveVersionCode defaults to true, and the emitted entity is nullable, so a success state may
     * carry no data.
     */
    suspend fun getDeviceId(sendDeviceInfoReq: SendDeviceInfoReq, versionCode: Int, saveVersionCode: Boolean = true): Flow<ResponseState<SendDeviceInfoEntity?>>
    suspend fun updateDeviceUtils(deviceId: String, deviceInfo: SendDeviceInfoReq): Flow<ResponseState<Any>>
    suspend fun getRealTime(): Pair<Map<String, String>, String?>
    fun logOut()
}
