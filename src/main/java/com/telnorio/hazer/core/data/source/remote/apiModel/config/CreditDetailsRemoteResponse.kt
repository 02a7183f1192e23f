/*
 * Pairs a credit detail title with its status, both read as strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CreditDetailsRemoteResponse(
    @SerializedName("title")
    val title: String,

    @SerializedName("status")
    val status: String,
)
