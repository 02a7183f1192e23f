/*
 * Gson model whose only field is the required JSON id.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

data class SubmitFreewayTollsResponse(
    @SerializedName("id")
    val id: String
)
