/*
 * Gson-mapped pair of strings from the entranceType and minVersion keys; minVersion stays text, so
 * any comparison must parse it.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class Ios(
    @SerializedName("entranceType")
    val entranceType : String,
    @SerializedName("minVersion")
    val minVersion : String
)
