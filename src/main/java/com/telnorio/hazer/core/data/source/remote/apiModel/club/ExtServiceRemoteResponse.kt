/*
 * Gson target for one external service entry: action, action type, image, title, type and optional
 * ExtraDataRemoteResponse details.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so partial entries still parse.
 */
data class ExtServiceRemoteResponse(
    @SerializedName("action")
    val action: String?,
    @SerializedName("actionType")
    val actionType: String?,
    @SerializedName("extraData")
    val extraData: ExtraDataRemoteResponse?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?
)
