/*
 * One package history entry from JSON. The three nullable fields default to empty strings, while
 * msisdn has no default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

data class PackageHistoryRemoteResponse(
    @SerializedName("requestts") val requestts: String? = "",
    @SerializedName("packageId") val packageId: String? = "",
    @SerializedName("packageCode") val packageCode: String? = "",
    @SerializedName("msisdn") val msisdn: String
)
