/*
 * Gives an expiry date range as from and to strings, either of which may be null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ExpiryDateRangeRemoteResponse(
    @SerializedName("from") val from: String?,
    @SerializedName("to") val to: String?
)
