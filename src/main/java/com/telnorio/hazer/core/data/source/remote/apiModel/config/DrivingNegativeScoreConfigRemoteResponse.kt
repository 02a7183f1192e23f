/*
 * Holds a negative driving score's config: a numeric wage, with the commission kept as text.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class DrivingNegativeScoreConfigRemoteResponse(
    @SerializedName("wage") val wage: Long,
    @SerializedName("commission") val commission: String
)
