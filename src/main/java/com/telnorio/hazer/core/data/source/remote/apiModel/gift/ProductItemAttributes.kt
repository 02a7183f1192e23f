/*
 * Holds the titles and image links that describe a gift product item, which Gson maps from JSON
 * keys of the same names.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

/**
 * images defaults to an empty list, but it stays nullable because a JSON null overrides that
 * default.
 */
data class ProductItemAttributes(
    @SerializedName("pricingTitle")
    var pricingTitle: String? = null,

    @SerializedName("usageTitle")
    var usageTitle: String? = null,

    @SerializedName("expiryTitle")
    var expiryTitle: String? = null,

   @SerializedName("countryImageUrl")
    var countryImageUrl: String? = null,

    @SerializedName("countryTitle")
    var countryTitle: String? = null,

    @SerializedName("images")
    var images: ArrayList<String>? = arrayListOf(),
)
