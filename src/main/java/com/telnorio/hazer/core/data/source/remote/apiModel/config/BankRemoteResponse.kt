/*
 * Gson model of one bank entry in which every field, and each panlist item, is nullable, so
 * missing or null JSON values arrive as null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

 data class BankRemoteResponse(
    @SerializedName("bankCode")
    val bankCode: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("panlist")
    val panlist: List<String?>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?
)
