/*
 * Describes a payment type with a minimum amount and optional direct-debit extras; isSelected
 * starts false.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class PaymentTypeEntity(
    val type: String,
    val minAmount: Long,
    var directDebitExtras: DirectDebitExtra? = null,
    var isActive: Boolean,
    var isSelected: Boolean = false
)
