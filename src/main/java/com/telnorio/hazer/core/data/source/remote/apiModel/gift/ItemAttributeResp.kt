/*
 * Gson maps these optional display attributes of an item from the JSON keys named in each
 * annotation, so callers must handle any missing text, image URL or count.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists. modelTitle alone starts as an
 * empty string instead of null.
 */
data class ItemAttributeResp(
    @SerializedName("expiryTitle")
    var expiryTitle: String? = null,
    @SerializedName("usageInfo")
    var usageInfo: String? = null,
    @SerializedName("usageTitle")
    var usageTitle: String? = null,
    @SerializedName("optionTitle")
    var optionTitle: String? = null,
    @SerializedName("pricingTitle")
    var pricingTitle: String? = null,
    @SerializedName("countryImageUrl")
    var countryImageUrl: String?= null,
    @SerializedName("countryTitle")
    var countryTitle: String?= null,
    @SerializedName("maxCount")
    var maxCount : Int?= null,
    @SerializedName("moreInfo")
    var moreInfo : String?= null,
    @SerializedName("modelTitle")
    var modelTitle : String?= "",
    )
