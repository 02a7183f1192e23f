/*
 * Holds the JSON body of one wallet transaction's details as Gson reads it from the remote account
 * API. It nests the balance transactions, the order transaction, banners, gift card details and
 * invoice data, each in its own response type. Every field is optional, so partial payloads still
 * parse.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor, and
 * Gson can leave absent keys at these defaults. The JSON keys "class", "details" and "data" are
 * mapped to classX, giftCardDetails and invoiceData, because "class" is a Kotlin keyword.
 */
data class WalletTransactionDetailsRemoteResponse(
    @SerializedName("balanceTransactions")
    val walletBalanceTransactionRemoteResponses: List<WalletBalanceTransactionRemoteResponse>? = ArrayList(),
    @SerializedName("balanceType")
    val balanceType: String? = null,
    @SerializedName("class")
    val classX: String? = null,
    @SerializedName("createdts")
    val createdts: String? = null,
    @SerializedName("creator")
    val creator: String? = null,
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("orderSystem")
    val orderSystem: String? = null,
    @SerializedName("orderTransaction")
    val orderTransaction: WalletOrderTransactionRemoteResponse? = null,
    @SerializedName("orderType")
    val orderType: String? = null,
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("banner")
    val banner: List<BalanceTransactionBannerRemoteResponse>? = ArrayList(),
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("shareContent")
    val shareContent: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("updatedts")
    val updatedts: String? = null,
    @SerializedName("updater")
    val updater: String? = null,
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("details")
    val giftCardDetails: GiftCardDetailsRemoteResponse? = null,
    @SerializedName("data")
    val invoiceData: List<InvoiceDataRemoteResponse>? = ArrayList(),
    @SerializedName("clientTitle")
    val clientTitle: String = ""
) {
}
