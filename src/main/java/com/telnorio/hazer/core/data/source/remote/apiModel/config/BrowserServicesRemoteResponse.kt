package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 *  Stores the network response from the API.
 * */
data class BrowserServicesRemoteResponse(
    @SerializedName("status") val status: String,
    @SerializedName("badge") val badge: BadgeRemoteResponse?,
    @SerializedName("code") val code: String,
    @SerializedName("clientId") val clientId: String?,
    @SerializedName("scope") val scope: String?,
    @SerializedName("action") val action: BrowserServiceActionRemoteResponse,
    @SerializedName("title") val title: String?,
    @SerializedName("shippingUrl") val shippingUrl: String?,
    @SerializedName("imageUrl") val imageUrl: String?
)
