/*
 * Mutable holder for one gift shipment: delivery slot, fee and discount amounts, and destination
 * address with coordinates.
 */
package com.telnorio.hazer.core.data.source.entity.gift

/**
 * Every field is nullable with a null default, so ShipmentGiftEntity() builds an empty instance
 * and readers must null-check each value.
 */
data class ShipmentGiftEntity(
    var id: String? = null,
    var deliveryTime: String? = null,
    var deliveryDuration: Int? = null,
    var fee: Int? = null,
    var discountAmount: Int? = null,
    var discountId: String? = null,
    var amount: Int? = null,
    var city: String? = null,
    var provinceId: String? = null,
    var postalCode: String? = null,
    var region: String? = null,
    var address: String? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var extraDetails: String? = null,
    var attributes: String? = null,
    var dayType: String? = null,
    var dayId: String? = null,
    var timeSpanId: String? = null,
    var shipmentDate: String? = null
)
