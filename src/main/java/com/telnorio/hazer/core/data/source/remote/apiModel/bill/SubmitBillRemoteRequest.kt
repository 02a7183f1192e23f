/*
 * Request body for submitting a paid bill, pairing the bill, order and payment ids with
 * transaction details sent under the key transactionInfo.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of this object also writes the nested transaction info, so that type must be
 * Serializable too.
 */
data class SubmitBillRemoteRequest(
    @SerializedName("billId")
    val billId: String = "",
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("transactionInfo")
    val transactionInfoResp: TransactionInfoRemoteResponse = TransactionInfoRemoteResponse(),
    @SerializedName("payId")
    val payId: String = ""
) : Serializable
