/*
 * Holds one year option as a string, with a mutable selection flag.
 */
package com.telnorio.hazer.core.data.source.entity.car_price

data class CarYearsEntity(
    val year: String,
    var isSelected: Boolean = false,
)
