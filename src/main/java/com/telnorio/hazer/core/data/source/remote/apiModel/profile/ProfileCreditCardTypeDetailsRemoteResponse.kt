/*
 * Gson holder for an id, title and image, each a string that defaults to empty, so missing keys
 * read as empty text.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

data class ProfileCreditCardTypeDetailsRemoteResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("image")
    val image: String = ""
)
