/*
 * Extra gift display attributes with titles for expiry, pricing, usage and country, plus a country
 * image URL and a list of image URLs. All properties are nullable and start as null, except
 * images, which starts as an empty list.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

data class AttributesExtraResp(
    @SerializedName("expiryTitle")
    var expiryTitle: String? = null,
    @SerializedName("pricingTitle")
    var pricingTitle: String? = null,
    @SerializedName("usageTitle")
    var usageTitle: String? = null,
    @SerializedName("images")
    var images: ArrayList<String>? = arrayListOf(),
    @SerializedName("countryTitle")
    var countryTitle: String? = null,
    @SerializedName("countryImageUrl")
    var countryImageUrl: String? = null
)
