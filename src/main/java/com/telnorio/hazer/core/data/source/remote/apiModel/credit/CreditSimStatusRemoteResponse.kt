/*
 * Wraps the single status string read from a remote JSON reply.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CreditSimStatusRemoteResponse(
    @SerializedName("status")
    val status: String
)
