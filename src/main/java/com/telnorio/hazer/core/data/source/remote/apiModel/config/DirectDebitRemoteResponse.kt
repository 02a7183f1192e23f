/*
 * Gson model of the direct-debit section: title, status, badge, minimum amount and its list of
 * entries.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class DirectDebitRemoteResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,
    @SerializedName("data")
    val directDebitData: List<DirectDebitDataRemoteResponse>? = emptyList(),
    @SerializedName("minAmount")
    val minAmount: Long,
)
