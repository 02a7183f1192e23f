/*
 * Holds one wallet order transaction as parsed from JSON by Gson, with each property bound to its
 * JSON key through @SerializedName. Every property is nullable, so a key missing from the payload
 * leaves that property null. Nested objects for package, transaction and order info, and items are
 * mapped by their own response classes.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each field before use. The "createdts" and "updatedts" timestamps stay
 * as raw strings and are not parsed here, and the JSON key "items" maps to a single object rather
 * than a list.
 */
data class WalletOrderTransactionRemoteResponse(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("clientId")
    val clientId: String? = null,
    @SerializedName("createdts")
    val createdts: String? = null,
    @SerializedName("mno")
    val mno: String? = null,
    @SerializedName("msisdn")
    val msisdn: String? = null,
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("rechargeType")
    val rechargeType: String? = null,
    @SerializedName("referenceId")
    val referenceId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("transactionType")
    val transactionType: String? = null,
    @SerializedName("updatedts")
    val updatedts: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("billType")
    val billType: String? = null,
    @SerializedName("billId")
    val billId: String? = null,
    @SerializedName("billPaymentId")
    val billPaymentId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("alias")
    val alias: String? = null,
    @SerializedName("packageInfo")
    val packageInfo: WalletTransactionPackageInfoRemoteResponse? = null,
    @SerializedName("transactionInfo")
    val transactionInfoResp: TransactionInfoRemoteResponse? = null,
    @SerializedName("info")
    val info: OrderTransactionInfoRemoteResponse? = null,
    @SerializedName("items")
    val giftTransactionItemRemoteResponse: GiftTransactionItemRemoteResponse? = null,
)
