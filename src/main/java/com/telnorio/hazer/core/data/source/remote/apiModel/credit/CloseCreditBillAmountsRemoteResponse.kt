/*
 * Holds six Long amounts for closing a credit bill, each read by Gson from the JSON key of the
 * same name.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CloseCreditBillAmountsRemoteResponse(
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
