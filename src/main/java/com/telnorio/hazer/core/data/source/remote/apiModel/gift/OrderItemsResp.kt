/*
 * Holds one order item read from a remote JSON response, with Gson mapping each JSON key to a
 * property through its annotation.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null. The annotation strings, not the property names, set the JSON keys: "attributes"
 * fills attributesExtra, so renaming a property does not change which key it reads.
 */
data class OrderItemsResp(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("productItemId")
    var productItemId: String? = null,
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("serialnumber")
    var serialnumber: String? = null,
    @SerializedName("barcode")
    var barcode: String? = null,
    @SerializedName("providerProductItemId")
    var providerProductItemId: String? = null,
    @SerializedName("inventoryId")
    var inventoryId: String? = null,
    @SerializedName("providerId")
    var providerId: String? = null,
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("fee")
    var fee: Int? = null,
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("discountAmount")
    var discountAmount: Int? = null,
    @SerializedName("discountId")
    var discountId: String? = null,
    @SerializedName("attributes")
    var attributesExtra : AttributesExtraResp? = null,
    @SerializedName("reserveId")
    var reserveId: String? = null
)
