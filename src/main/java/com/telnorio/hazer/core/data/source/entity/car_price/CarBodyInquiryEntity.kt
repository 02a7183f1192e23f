/*
 * Serializable selectable option; isSelected takes part in equals and hashCode.
 */
package com.telnorio.hazer.core.data.source.entity.car_price

import java.io.Serializable

data class CarBodyInquiryEntity(
    val title: String,
    val code: String,
    var isSelected: Boolean = false
): Serializable
