/*
 * Holds one gift record as Gson reads it from a JSON response, with each property filled from the
 * JSON key named in its SerializedName annotation. Nested objects go to GiftDataItemsResp,
 * OrderShipmentResp and ExtraDetailsGiftResp, and all properties are mutable vars.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. When a key is absent, items keeps an empty list, and shipment and extraDetails
 * keep fresh default instances, while the rest stay null. The Int amounts need whole numbers that
 * fit in an Int, or Gson fails the parse. updatedPayableAmount, extraAmount and extraAmounts are
 * Strings, so they take any text.
 */
data class GiftDataResultResp(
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
    var items: ArrayList<GiftDataItemsResp> = arrayListOf(),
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
    var extraDetails: ExtraDetailsGiftResp? = ExtraDetailsGiftResp(),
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
