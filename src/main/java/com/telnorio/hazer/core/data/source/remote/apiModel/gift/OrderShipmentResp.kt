/*
 * Holds one shipment record read from a remote API response. Gson fills each property from the
 * JSON key named in its SerializedName annotation, and the class has no logic of its own, so
 * callers just read or reassign its mutable properties.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null and
 * each reader must null-check. Fee, amounts and duration come as whole Int values, the coordinates
 * as Double, and attributes and extraDetails as plain strings rather than nested objects.
 */
data class OrderShipmentResp(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("deliveryTime")
    var deliveryTime: String? = null,
    @SerializedName("deliveryDuration")
    var deliveryDuration: Int? = null,
    @SerializedName("fee")
    var fee: Int? = null,
    @SerializedName("discountAmount")
    var discountAmount: Int? = null,
    @SerializedName("discountId")
    var discountId: String? = null,
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("provinceId")
    var provinceId: String? = null,
    @SerializedName("postalCode")
    var postalCode: String? = null,
    @SerializedName("region")
    var region: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lon")
    var lon: Double? = null,
    @SerializedName("extraDetails")
    var extraDetails: String? = null,
    @SerializedName("attributes")
    var attributes: String? = null,
    @SerializedName("dayType")
    var dayType: String? = null,
    @SerializedName("dayId")
    var dayId: String? = null,
    @SerializedName("timeSpanId")
    var timeSpanId: String? = null,
    @SerializedName("shipmentDate")
    var shipmentDate: String? = null,
)
