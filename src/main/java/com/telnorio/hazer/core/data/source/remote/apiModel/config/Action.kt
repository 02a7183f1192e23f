/*
 * Gson model of an action with four nullable strings, so any key missing from the JSON leaves that
 * property null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("fcmEvent")
    val fcmEvent: String?,
    @SerializedName("shippingUrl")
    val shippingUrl: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?,
)
