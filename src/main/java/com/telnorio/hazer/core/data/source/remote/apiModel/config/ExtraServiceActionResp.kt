/*
 * Holds the action part of an extra-service entry, mapped from JSON through Gson field names.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * The property callBackUrl is filled from the JSON key "shippingUrl".
 */
data class ExtraServiceActionResp(

    @SerializedName("fcmEvent")
    val fcmEvent: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("page")
    val page: String?,
    @SerializedName("shippingUrl")
    val callBackUrl: String?

) {


}
