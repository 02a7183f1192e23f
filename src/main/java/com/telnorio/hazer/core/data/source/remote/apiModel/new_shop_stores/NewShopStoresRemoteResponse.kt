/*
 * Holds one shop record that Gson reads from JSON, with its coordinates in a nested object.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.new_shop_stores

import com.google.gson.annotations.SerializedName

data class NewShopStoresRemoteResponse(
    @SerializedName("address")
    val addressRemoteResponse: String,
    @SerializedName("fixedline")
    val shopPhoneRemoteResponse: String,
    @SerializedName("geo")
    val shopGeoRemoteResponse: ShopGeoRemoteResponse,
    @SerializedName("status")
    val shopStatusRemoteResponse: String,
    @SerializedName("title")
    val shopTitleRemoteResponse: String,
)
