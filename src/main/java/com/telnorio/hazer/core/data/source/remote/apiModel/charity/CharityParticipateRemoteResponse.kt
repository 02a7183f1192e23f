/*
 * Gson model that maps the JSON id field to a String.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.charity

import com.google.gson.annotations.SerializedName

data class CharityParticipateRemoteResponse(
    @SerializedName("id")
    val id: String
)
