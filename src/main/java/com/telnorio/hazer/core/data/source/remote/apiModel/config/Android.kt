/*
 * Gson model pairing an Android entrance type with a minimum version, both as strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class Android(
    @SerializedName("entranceType")
    val entranceType: String,
    @SerializedName("minVersion")
    val minVersion: String
)
