/*
 * Holds only an order id, which stays null until set.
 */
package com.telnorio.hazer.core.data.source.entity.gift

data class GiftOrderIdEntity(
    var orderId: String? = null,
)
