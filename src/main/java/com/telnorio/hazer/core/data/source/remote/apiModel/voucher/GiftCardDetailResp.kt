/*
 * Holds one gift card's details as Gson parses them from JSON, each property bound to its JSON
 * key, with an optional nested action.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.voucher

import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftCardDetailActionResp
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep these defaults.
 */
data class GiftCardDetailResp(

    @SerializedName("color")
    var color: String = "#CA9E67",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("limited")
    var limited: Boolean = false,
    @SerializedName("serviceCode")
    var serviceCode: String = "",
    @SerializedName("action")
    var action: GiftCardDetailActionResp? = null

    )
