/*
 * Holds one bank-card transaction as Gson reads it from a remote JSON response. Every parameter
 * has a default (zero, empty string, an empty TransactionInfoRemoteResponse or false), so a key
 * missing from the JSON leaves a usable value instead of null. Several fields are var so callers
 * can rewrite them after parsing.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

/**
 * The annotations map JSON keys onto differently named properties: "class" becomes classX because
 * class is a Kotlin keyword, "destination" and "maskedSourcePan" fill destinationCard and
 * sourceCard, and "tags" lands in BankTag as a single String. The last three Boolean flags carry
 * no annotation, so Gson matches them by their own field names.
 */
data class BankCardsTransactionRemoteResponse(
    @field:SerializedName("amount")
    val amount: Long = 0,
    @field:SerializedName("class")
    val classX: String = "",
    @field:SerializedName("clientId")
    val clientId: String = "",
    @field:SerializedName("createdts")
    val createdts: String = "",
    @field:SerializedName("id")
    val id: String = "",
    @field:SerializedName("orderId")
    var orderId: String = "",
    @field:SerializedName("orderType")
    val orderType: String = "",
    @field:SerializedName("paymentType")
    val paymentType: String = "",
    @field:SerializedName("billType")
    val billType: String = "",
    @field:SerializedName("referenceId")
    val referenceId: String = "",
    @field:SerializedName("status")
    val status: String = "",
    @field:SerializedName("title")
    val title: String = "",
    @field:SerializedName("transactionPaymentType")
    var transactionPaymentType: String = "",
    @field:SerializedName("type")
    val type: String = "",
  @field:SerializedName("transactionInfo")
  var  transactionInfo: TransactionInfoRemoteResponse = TransactionInfoRemoteResponse(),
    @field:SerializedName("ts")
    val ts: String = "",
  @field:SerializedName("destination")
  var destinationCard: String ="",
  @field:SerializedName("maskedSourcePan")
  var sourceCard: String ="",
    @field:SerializedName("description")
    var description: String="",
    @field:SerializedName("alias")
    var alias: String="",
    @field:SerializedName("userId")
    val userId: String = "",
    @field:SerializedName("billId")
    var billId: String="",
    @field:SerializedName("billPaymentId")
    var billPaymentId: String="",
    @field:SerializedName("tags")
    var BankTag: String="",

  var showDetails:Boolean= false,
  var isLoadingBlock:Boolean= false,
  var showLoading:Boolean= false,


)
