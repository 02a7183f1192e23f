/*
 * Holds one gift card entry; title, status and the nested config are declared non-null, while
 * badge may be absent.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class GiftCardRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,
    @SerializedName("config")
    val giftCardCoreConfig: GiftCardCoreConfigRemoteResponse
)
