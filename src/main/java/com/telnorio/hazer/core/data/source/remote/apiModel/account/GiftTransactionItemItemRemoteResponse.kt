/*
 * One item of a gift transaction as Gson maps it from JSON, with amounts, counts, product
 * identifiers, title and nested attributes.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftTransactionItemItemRemoteResponse(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("attributes")
    val attributes: GiftAttributesRemoteResponse? = null,
    @SerializedName("barcode")
    val barcode: String? = null,
    @SerializedName("categoryId")
    val categoryId: Any? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("discountAmount")
    val discountAmount: Int? = null,
    @SerializedName("discountId")
    val discountId: Any? = null,
    @SerializedName("fee")
    val fee: Int? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("inventoryId")
    val inventoryId: Any? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("productItemId")
    val productItemId: String? = null,
    @SerializedName("providerId")
    val providerId: Any? = null,
    @SerializedName("providerProductItemId")
    val providerProductItemId: Any? = null,
    @SerializedName("reserveId")
    val reserveId: Any? = null,
    @SerializedName("serialnumber")
    val serialnumber: Any? = null,
    @SerializedName("title")
    val title: String? = null
)
