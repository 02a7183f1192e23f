/*
 * Holds one wallet transaction record that Gson parses from a remote JSON response. Each property
 * is bound to its JSON key through @SerializedName, not through its Kotlin name. The nested
 * transactionInfo object is parsed into its own response type.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can build through. A key absent from the JSON then keeps its empty string, false or empty
 * nested object. Several keys are renamed: value becomes amount and stays text, class becomes
 * classX, and tags becomes walletTag. The var properties can be reassigned after parsing.
 */
data class WalletTransactionRemoteResponse(
    @SerializedName("accountId")
    val accountId: String = "",
    @SerializedName("balanceType")
    val balanceType: String = "",
    @SerializedName("class")
    val classX: String = "",
    @SerializedName("clientTitle")
    val clientTitle: String = "",
    @SerializedName("createdts")
    val createdts: String = "",
    @SerializedName("creator")
    val creator: String? = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("orderSystem")
    val orderSystem: String = "",
    @SerializedName("orderType")
    val orderType: String = "",
    @SerializedName("billType")
    val billType: String = "",
    @SerializedName("destination")
     var destinationCard: String = "",
    @SerializedName("maskedSourcePan")
     var sourceCard: String = "",
    @SerializedName("paymentType")
    val paymentType: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("value")
    var amount: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("updatedts")
    val updatedts: String = "",
    @SerializedName("updater")
    val updater: String = "",
    @SerializedName("billId")
    var billId: String = "",
    @SerializedName("transactionInfo")
    var transactionInfoRemoteResponse: TransactionInfoRemoteResponse = TransactionInfoRemoteResponse(),
    @SerializedName("billPaymentId")
    var billPaymentId: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("alias")
    var alias: String = "",
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("tags")
    var walletTag: String = "",
    @SerializedName("visibleReceipt")
    var visibleReceipt: Boolean = false


)
