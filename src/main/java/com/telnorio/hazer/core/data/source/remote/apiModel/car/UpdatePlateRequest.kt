/*
 * Request body that Gson writes as a JSON object with one title field.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

data class UpdatePlateRequest(
    @SerializedName("title")
    val title: String
)
