/*
 * Gson model of a card linked to the wallet; because status and cardStatus have no defaults,
 * Kotlin creates no no-arg constructor, so Gson's default reflective adapter never applies the
 * empty-string defaults.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class WallerLinkedCardRemoteResponse(
    @SerializedName("pan")
    val pan: String = "",
    @SerializedName("id")
    val id : String = "",
    @SerializedName("provider")
    val provider : String = "",
    @SerializedName("status")
    val status: String?,
    @SerializedName("cardStatus")
    val cardStatus: String?,
)
