/*
 * Gson reads a QR shop section from JSON into its title, its status and a list of shops.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class QrShopRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("shops")
    val shops: List<ShopsRemoteResponse>,
)
