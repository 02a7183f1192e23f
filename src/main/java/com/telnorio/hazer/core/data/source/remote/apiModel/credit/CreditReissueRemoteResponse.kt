/*
 * Holds the reissue, redelivery and total amounts from a remote JSON reply as Longs, bound by
 * SerializedName keys.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CreditReissueRemoteResponse(
    @SerializedName("reissue")
    val reissue: Long,
    @SerializedName("redelivery")
    val redelivery: Long,
    @SerializedName("total")
    val total: Long
)
