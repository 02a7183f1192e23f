/*
 * Groups a title, a status string, an optional badge and the nested amount config, so one Gson
 * parse fills the whole object, including the nested config.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class IncreaseWalletRemoteResponse(

    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,
    @SerializedName("config")
    val increaseWalletCoreConfig: IncreaseWalletCoreConfigRemoteResponse
)
