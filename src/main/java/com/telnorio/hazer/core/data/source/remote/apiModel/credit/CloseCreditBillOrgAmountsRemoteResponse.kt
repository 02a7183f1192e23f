/*
 * Mirrors CloseCreditBillAmountsRemoteResponse field for field, with the same six Long properties
 * and JSON keys, so the same JSON object parses into either type.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CloseCreditBillOrgAmountsRemoteResponse(
    @SerializedName("wage")
    val wage: Long,
    @SerializedName("interest")
    val interest: Long,
    @SerializedName("fine")
    val fine: Long,
    @SerializedName("discount")
    val discount: Long,
    @SerializedName("debt")
    val debt: Long,
    @SerializedName("total")
    val total: Long)
