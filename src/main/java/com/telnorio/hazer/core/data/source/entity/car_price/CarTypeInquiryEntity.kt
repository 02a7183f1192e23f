/*
 * Holds one car type option with codes, a title, and a mutable selection flag.
 */
package com.telnorio.hazer.core.data.source.entity.car_price

data class CarTypeInquiryEntity(
    val carCode: String,
    val carTypeCode: String,
    val title: String,
    var isSelected: Boolean = false,
)
