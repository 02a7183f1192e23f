/*
 * Gson maps a gift card's title, description, item list and optional extraDetails object from
 * JSON.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep defaults: empty strings, an empty item list, null extraDetails.
 */
data class GiftCardDetailsRemoteResponse(
    @SerializedName("title")
    val title: String? = "",

    @SerializedName("description")
    val description: String? = "",

    @SerializedName("items")
    val giftCardItems: List<GiftCardItemsRemoteResponse>? = arrayListOf(),

    @SerializedName("extraDetails")
    val extraDetails: GiftCardExtraDetailsRemoteResponse? = null
)
