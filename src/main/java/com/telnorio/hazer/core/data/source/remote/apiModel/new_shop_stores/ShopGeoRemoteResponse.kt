/*
 * Holds a shop's latitude and longitude, kept as strings and not parsed here.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.new_shop_stores

import com.google.gson.annotations.SerializedName

data class ShopGeoRemoteResponse(
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lon")
    val lon: String,
)
