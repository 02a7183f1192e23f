/*
 * Holds the single binary field of an image response as a string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

data class ViolationImageResponse
    (
    @SerializedName(value = "binary") val image:String
)
