/*
 * Carries one price record that Gson maps from a remote gift API response, placing each JSON key
 * onto the property of the same name.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any key missing from the JSON leaves null
 * behind, and readers must check each value before use.
 */
data class PriceResp(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("displayAmount")
    var displayAmount: Double? = null,

    @SerializedName("productItemId")
    var productItemId: String? = null,

    @SerializedName("productId")
    var productId: String? = null,

    @SerializedName("categoryId")
    var categoryId: String? = null,

    @SerializedName("taxIncluded")
    var taxIncluded: Boolean? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("effectiveTime")
    var effectiveTime: String? = null,

    @SerializedName("expiryTime")
    var expiryTime: String? = null,

    @SerializedName("createdts")
    var createdts: String? = null,

    @SerializedName("creator")
    var creator: String? = null,

    )
