/*
 * Holds maintenance-mode settings that Gson fills from JSON, binding each field to its annotated
 * key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * startTime and endTime stay unparsed strings here.
 */
data class MaintenanceModeRemoteResponse(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("content")
    val content: String
)
