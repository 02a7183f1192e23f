/*
 * Pairs a price with a title; ConfirmCarPriceEntity keeps a list of these.
 */
package com.telnorio.hazer.core.data.source.entity.car_price

data class PricingGraphEntity(
    val price: Long,
    val title: String,
)
