/*
 * Gson-mapped pair of optional integer bounds read from the max and min keys; a missing key leaves
 * null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class InputDigitsRemoteResponse(
    @SerializedName("max") val max: Int?,
    @SerializedName("min") val min: Int?,
)
