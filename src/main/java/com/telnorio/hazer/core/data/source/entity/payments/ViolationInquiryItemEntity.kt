/*
 * Immutable record of one violation inquiry payment; unlike the other entities, it is neither
 * Parcelable nor an adapter item.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class ViolationInquiryItemEntity(
    val id: String,
    val paymentType: String,
    val status: String,
    val time: String,
    val amount: Long,
    val userId: String,
    val billId: String,
    val payId: String,
    val referenceId: Long,
)
