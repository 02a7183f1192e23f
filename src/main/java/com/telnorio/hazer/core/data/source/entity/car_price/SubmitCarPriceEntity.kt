/*
 * Carries a single submit identifier string, with no other fields.
 */
package com.telnorio.hazer.core.data.source.entity.car_price

data class SubmitCarPriceEntity(
    val submitId: String,
)
