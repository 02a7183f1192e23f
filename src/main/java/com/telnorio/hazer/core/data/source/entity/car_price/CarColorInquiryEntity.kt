/*
 * Selectable option with an extra color string; isSelected affects equality.
 */
package com.telnorio.hazer.core.data.source.entity.car_price

data class CarColorInquiryEntity(
    val title: String,
    val code: String,
    val color: String,
    var isSelected: Boolean = false
)
