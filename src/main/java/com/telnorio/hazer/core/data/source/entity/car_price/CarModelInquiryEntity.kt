/*
 * Selectable option; changing isSelected changes its equals and hashCode results.
 */
package com.telnorio.hazer.core.data.source.entity.car_price

data class CarModelInquiryEntity(
    val title: String,
    val code: String,
    var isSelected: Boolean = false
)
