/*
 * Describes one order record from the remote gift API for Gson to fill from JSON. Each JSON key is
 * bound by its SerializedName, so Kotlin names can differ from the wire, as with "items" to
 * orderItems and "extraDetails" to extraDetailsOrder.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson starts
 * from these defaults. A field keeps its default only when its key is absent from the JSON. Then
 * orderItems stays an empty list, and shipment and extraDetailsOrder hold fresh empty objects
 * rather than null. Most amounts are Int, but updatedPayableAmount, extraAmount and extraAmounts
 * are String, so callers must convert them before doing arithmetic.
 */
data class ResultResp(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("clientId")
    var clientId: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("providerId")
    var providerId: String? = null,
    @SerializedName("nationalCode")
    var nationalCode: String? = null,
    @SerializedName("owner")
    var owner: String? = null,
    @SerializedName("couponUsageId")
    var couponUsageId: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("items")
    var orderItems: ArrayList<OrderItemsResp> = arrayListOf(),
    @SerializedName("shipment")
    var shipment: OrderShipmentResp? = OrderShipmentResp(),
    @SerializedName("totalAmount")
    var totalAmount: Int? = null,
    @SerializedName("payableAmount")
    var payableAmount: Int? = null,
    @SerializedName("itemsAmount")
    var itemsAmount: Int? = null,
    @SerializedName("createdts")
    var createdts: String? = null,
    @SerializedName("creator")
    var creator: String? = null,
    @SerializedName("updatedts")
    var updatedts: String? = null,
    @SerializedName("updater")
    var updater: String? = null,
    @SerializedName("barcode")
    var barcode: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("history")
    var history: String? = null,
    @SerializedName("discountAmount")
    var discountAmount: Int? = null,
    @SerializedName("discountId")
    var discountId: String? = null,
    @SerializedName("paymentInfo")
    var paymentInfo: String? = null,
    @SerializedName("couponCode")
    var couponCode: String? = null,
    @SerializedName("couponAmount")
    var couponAmount: Int? = null,
    @SerializedName("updatedPayableAmount")
    var updatedPayableAmount: String? = null,
    @SerializedName("extraDetails")
    var extraDetailsOrder: ExtraDetailsOrderResp? = ExtraDetailsOrderResp(),
    @SerializedName("version")
    var version: Long? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("extraAmount")
    var extraAmount: String? = null,
    @SerializedName("extraAmounts")
    var extraAmounts: String? = null,
    @SerializedName("deviceId")
    var deviceId: String? = null
)
