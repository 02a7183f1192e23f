/*
 * Gson model that reads the single JSON field id as a String.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

data class AddPlateResponse(
    @SerializedName("id")
    val id: String
)
