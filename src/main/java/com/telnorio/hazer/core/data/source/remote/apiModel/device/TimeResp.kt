/*
 * Gson target for a time reply; payId is read from JSON key time and deliveryType from jdate.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.device

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson keeps defaults for absent keys: a missing epoch stays -1.
 */
data class TimeResp(
    @SerializedName("offset")
    var offset: String = "",
    @SerializedName("date")
    var date: String = "",
    @SerializedName("time")
    var payId: String = "",
    @SerializedName("jdate")
    var deliveryType: String = "",
    @SerializedName("weekNo")
    var weekNo: String = "",
    @SerializedName("ts")
    var ts: String = "",
    @SerializedName("epoch")
    var epoch: Long = -1,
)
