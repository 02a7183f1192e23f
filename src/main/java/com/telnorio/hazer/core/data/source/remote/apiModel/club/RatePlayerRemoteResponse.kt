/*
 * Response to rating a player, carrying only an optional id that defaults to null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

data class RatePlayerRemoteResponse(
    @SerializedName("id")
    val id: String? = null

)
