/*
 * Gson model of the driving-license config: a numeric wage and a commission kept as a string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class DrivingLicenseConfigRemoteResponse(
    @SerializedName("wage")
    val wage: Long,
    @SerializedName("commission")
    val commission: String,
)
