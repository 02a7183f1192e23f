/*
 * Gson model of one bill history entry, which nests its transaction details in a
 * BillTransactionInfo object.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.google.gson.annotations.SerializedName

/**
 * Only alias has a default, an empty string, though its type also allows null.
 */
data class BillHistoryRemoteResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("billId")
    val billId: String,
    @SerializedName("alias")
    val alias: String? = "",
    @SerializedName("billType")
    val billType: String,
    @SerializedName("transactionInfo")
    val transactionInfo: BillTransactionInfo,
    @SerializedName("mno")
    val mno: String,
)
