/*
 * Wraps the JSON array under "banks" as a list of BankRemoteResponse items.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ImagesRemoteResponse(
    @SerializedName("banks")
    val bankRemoteResponses: List<BankRemoteResponse>
)
