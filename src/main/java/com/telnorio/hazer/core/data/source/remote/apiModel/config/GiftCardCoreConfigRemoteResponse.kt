/*
 * Wraps the single nullable status string of a gift card's configuration.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class GiftCardCoreConfigRemoteResponse(
    @SerializedName("status")
    val status: String?
)
