/*
 * Gson-mapped reply holding two image strings, one read from plateImage and one from carImage.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

data class ViolationPhotoResponse(
    @SerializedName(value = "plateImage")
    val plateImage: String,
    @SerializedName(value = "carImage")
    val carImage: String
)
