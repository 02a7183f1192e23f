/*
 * Gson model of the backend-updating notice, with a flag, a start and end time, and the text to
 * display.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ServiceUpdatingResp(
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("isBackendUpdating")
    val isBackendUpdating: Boolean,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("updatingText")
    val updatingText: String
)
