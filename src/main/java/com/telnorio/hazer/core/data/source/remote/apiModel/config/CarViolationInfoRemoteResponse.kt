/*
 * Wraps only the commission text of the car violation info object.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CarViolationInfoRemoteResponse(
    @SerializedName("commission")
    val commission: String,
)
