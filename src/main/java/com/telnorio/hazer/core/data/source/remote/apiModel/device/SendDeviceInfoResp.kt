/*
 * Reply to a device info send; Gson reads deviceId from JSON key id.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.device

import com.google.gson.annotations.SerializedName

data class SendDeviceInfoResp(
    @SerializedName("id")
    var deviceId: String = "",
)
