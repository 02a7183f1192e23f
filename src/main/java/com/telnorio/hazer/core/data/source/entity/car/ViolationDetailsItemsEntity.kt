/*
 * Describes one violation record with an amount typed as Long, unlike the String amount in
 * ViolationDetailItem, so any mapping between the two must convert it.
 */
package com.telnorio.hazer.core.data.source.entity.car

data class ViolationDetailsItemsEntity(
    val serialNumber: String = "",
    val dateTime: String = "",
    val address: String = "",
    val amount: Long = 0L,
    val billId: String = "",
    val paymentId: String = "",
    val typeId: String = "",
    val deliveryType: String = "",
    val type: String = "",
    val hasImage: Boolean = false
)
