/*
 * Gson maps the display fields of a gift from JSON; each is nullable and defaults to null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

/**
 * images is the only list, and it stays null, not empty, when its key is missing.
 */
data class GiftAttributesRemoteResponse(
    @SerializedName("countryImageUrl")
    val countryImageUrl: String? = null,
    @SerializedName("countryTitle")
    val countryTitle: String? = null,
    @SerializedName("expiryTitle")
    val expiryTitle: String? = null,
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("pricingTitle")
    val pricingTitle: String? = null,
    @SerializedName("usageTitle")
    val usageTitle: String? = null
)
