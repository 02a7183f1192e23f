/*
 * Describes the device in a request body, which Gson writes under the JSON keys named in each
 * SerializedName annotation, not under the property names.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.device

import com.telnorio.hazer.core.util.getAndroidSdkVersion
import com.telnorio.hazer.core.util.getAppVersion
import com.telnorio.hazer.core.util.getDeviceCompany
import com.telnorio.hazer.core.util.getDeviceModel
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated on each construction: manufacturer, model, OS version and app version
 * come from the util helpers, while deviceAdId (sent as udid) and both screen sizes stay empty
 * unless the caller sets them.
 */
data class DeviceInfoReq(
    @SerializedName("udid")
    var deviceAdId: String = "",
    @SerializedName("deviceType")
    var deviceType: String = "ANDROID",
    @SerializedName("manufacturer")
    var manufacturer: String = getDeviceCompany(),
    @SerializedName("model")
    var deviceModel: String = getDeviceModel(),
    @SerializedName("os")
    var os: String = "android",
    @SerializedName("osVersion")
    var osVersion: String = getAndroidSdkVersion().toString(),
    @SerializedName("appVersion")
    var appVersion: String = getAppVersion(),
    @SerializedName("screenWidth")
    var screenWidth: String = "",
    @SerializedName("screenHeight")
    var screenHeight: String = "",
)
