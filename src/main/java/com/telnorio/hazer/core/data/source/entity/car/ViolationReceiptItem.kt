/*
 * One receipt line of status, amount and time strings, Serializable for parcelling.
 */
package com.telnorio.hazer.core.data.source.entity.car

data class ViolationReceiptItem(
    val status: String,
    val amount: String,
    val time: String
) : java.io.Serializable
