/*
 * Bill id, payment id and amount, each defaulting to an empty string.
 */
package com.telnorio.hazer.core.data.source.entity.car

data class AllInquiryEntity(
    val billId: String = "",
    val paymentId: String = "",
    val amount: String = "",
)
