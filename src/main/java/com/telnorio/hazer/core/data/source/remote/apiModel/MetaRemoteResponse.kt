/*
 * Carries the server's transaction id from the meta block.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel

import com.google.gson.annotations.SerializedName

data class MetaRemoteResponse(
    @SerializedName("transactionId") val transactionId: String
)
