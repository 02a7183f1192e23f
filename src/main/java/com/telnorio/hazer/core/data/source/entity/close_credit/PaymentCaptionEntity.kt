/*
 * Plain value grouping an int, a message string and a color string.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

data class PaymentCaptionEntity(
    val no: Int,
    val message: String,
    val fgColor: String
)
