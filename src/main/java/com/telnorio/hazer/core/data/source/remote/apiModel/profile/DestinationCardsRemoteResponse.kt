/*
 * Maps a card's JSON pan to cardNumber and fullname to cardTitle, both defaulting to an empty
 * string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

data class DestinationCardsRemoteResponse(
    @SerializedName("pan") var cardNumber: String = "",
    @SerializedName("fullname") var cardTitle: String = ""
)
