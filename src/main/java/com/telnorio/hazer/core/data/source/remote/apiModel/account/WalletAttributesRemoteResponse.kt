/*
 * Gson-mapped wallet attributes, with the JSON keys "color" and "description" filling
 * backgroundColor and info. Strings default to empty, while action and url default to null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class WalletAttributesRemoteResponse(
    @SerializedName("color")
    var backgroundColor: String? = "",
    @SerializedName("action")
    var action: WalletActionRemoteResponse? = null,
    @SerializedName("description")
    var info: String? = "",
    @SerializedName("pageId")
    var pageId: String? = "",
    @SerializedName("url")
    val url: String? = null
)
