/*
 * Request body pairing a DeviceInfoReq with an fcmToken string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.device

import com.google.gson.annotations.SerializedName

/**
 * deviceInfo must be supplied; fcmToken is sent empty unless set.
 */
data class SendDeviceInfoReq(
    @SerializedName("deviceInfo")
    var deviceInfo: DeviceInfoReq,
    @SerializedName("fcmToken")
    var fcmToken: String = "",
)
