/*
 * Models the top-level configuration payload as four Gson-mapped parts.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * The JSON key webviewServices, all lowercase, fills webViewServices; both service fields are
 * lists, while basic and coreServices are single objects.
 */
data class ConfigurationRemoteResponse(

    @SerializedName("basic")
    val basic: BasicRemoteResponse,

    @SerializedName("coreServices")
    val coreServices: CoreServicesRemoteResponse,

    @SerializedName("webviewServices")
    val webViewServices: List<WebViewServicesRemoteResponse>,

    @SerializedName("browserServices")
    val browserServices: List<BrowserServicesRemoteResponse>,

    )
