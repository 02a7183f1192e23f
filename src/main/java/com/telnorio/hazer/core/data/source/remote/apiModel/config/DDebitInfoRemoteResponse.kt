/*
 * Nests one DDebitActivationDetailRemoteResponse under the key details beside a title string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class DDebitInfoRemoteResponse(
    @SerializedName("title")
    val title: String,

    @SerializedName("details")
    val details: DDebitActivationDetailRemoteResponse,
)
