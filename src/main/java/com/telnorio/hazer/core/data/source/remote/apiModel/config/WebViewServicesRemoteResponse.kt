/*
 * Carries one web-view service entry that Gson fills from JSON, binding each property to the key
 * in its SerializedName annotation.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Only badge is nullable, and action nests a separate response type.
 */
data class WebViewServicesRemoteResponse(

    @SerializedName("status")
    val status: String,

    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,

    @SerializedName("code")
    val code: String,

    @SerializedName("clientId")
    val clientId: String,

    @SerializedName("scope")
    val scope: String,

    @SerializedName("action")
    val action: ActionRemoteResponse,

    @SerializedName("title")
    val title: String,
    @SerializedName("name")
    val name: String
)
