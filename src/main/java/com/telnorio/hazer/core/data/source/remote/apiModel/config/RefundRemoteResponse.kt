/*
 * Gson-mapped refund option with title, status and optional badge, and its amount rules read from
 * the JSON key "config".
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class RefundRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,
    @SerializedName("config")
    val refundCoreConfig: RefundCoreConfigRemoteResponse
)
