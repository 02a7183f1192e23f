/*
 * Registers the device's details with the server and later updates them by device id. Both calls
 * send a clientId header whose default Kotlin supplies at the call site, so callers normally pass
 * only the body, plus the device id when updating.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.device.SendDeviceInfoReq
import com.telnorio.hazer.core.data.source.remote.apiModel.device.SendDeviceInfoResp

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeviceWebService {
    @POST("user/device/v1.0")
    suspend fun sendDeviceUtils(
        @Header("clientId") clientId: String = "YOUR_CLIENT_ID",
        @Body deviceInfo: SendDeviceInfoReq
    ): Response<BaseResponse<SendDeviceInfoResp>>

    @PUT("user/device/v1.0/{deviceId}")
    suspend fun updateDeviceUtils(
        @Header("clientId") clientId: String = "YOUR_CLIENT_ID",
        @Path("deviceId")deviceId: String,
        @Body deviceInfo: SendDeviceInfoReq
    ): Response<BaseResponse<Any>>

}
