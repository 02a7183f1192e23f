/*
 * Selectable option whose mutable isSelected flag also affects equality and hashing.
 */
package com.telnorio.hazer.core.data.source.entity.car_price

data class CarBrandInquiryEntity(
    val code: String,
    val title: String,
    var isSelected: Boolean = false
)
