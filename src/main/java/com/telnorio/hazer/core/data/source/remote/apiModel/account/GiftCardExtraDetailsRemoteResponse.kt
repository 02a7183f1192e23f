/*
 * Gson reads the redeem flag from JSON, defaulting to false when absent.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class GiftCardExtraDetailsRemoteResponse(
    @SerializedName("redeem")
    val redeem: Boolean? = false
)
