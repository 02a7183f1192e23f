/*
 * Gson model of one shop branch; tel, lat and lng all arrive as strings, so coordinates need
 * parsing before numeric use.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ShopBranchesRemoteResponse(
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: String,
    @SerializedName("tel") val tel: String,
    @SerializedName("lat") val lat: String,
    @SerializedName("lng") val lng: String,
)
