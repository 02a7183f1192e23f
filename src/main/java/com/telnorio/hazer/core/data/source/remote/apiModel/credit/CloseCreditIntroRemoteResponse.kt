/*
 * Describes one intro slide; since every field has a default, missing keys give empty strings
 * while explicit JSON nulls stay null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CloseCreditIntroRemoteResponse(
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("description")
    val description: String? = ""
)
