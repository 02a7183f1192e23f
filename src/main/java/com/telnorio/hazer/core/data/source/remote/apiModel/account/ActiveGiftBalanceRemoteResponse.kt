/*
 * Gson model of five text fields, one of them an image URL, each an empty string unless the JSON
 * or caller supplies it.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class ActiveGiftBalanceRemoteResponse(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("description")
    val description: String = "",
)
