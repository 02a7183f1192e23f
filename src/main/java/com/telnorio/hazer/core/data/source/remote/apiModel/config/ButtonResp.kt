package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 *  Stores the network response from the API.
 * */
data class ButtonResp(
    @SerializedName("action") val action: String,
    @SerializedName("actionType") val actionType: String,
    @SerializedName("active") val active: Boolean,
    @SerializedName("text") val text: String,
)
