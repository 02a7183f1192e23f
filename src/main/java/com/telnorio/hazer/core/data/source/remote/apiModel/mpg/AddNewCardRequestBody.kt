/*
 * Request body for adding a card: pan and expiry are required, alias is optional, and store
 * defaults to false.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.mpg

import com.google.gson.annotations.SerializedName

data class AddNewCardRequestBody(
    @SerializedName("pan") var pan: String,
    @SerializedName("expiry") val expiry: String,
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("store") val store: Boolean = false,
)
