/*
 * Holds one gift order's shipment details: delivery timing, fee and discount amounts, and the
 * destination address with coordinates. Every property defaults to null, so an empty instance can
 * be created and filled in piece by piece.
 */
package com.telnorio.hazer.core.data.source.entity.gift

/**
 * As a data class, equality and hashCode cover all twenty mutable properties, so changing a field
 * changes the hash; do not modify an instance while it is used as a map key or set element.
 */
data class GiftOrderShipmentEntity(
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

    var shipmentDate: String? = null,
)
