/*
 * Carries minimum and maximum bounds for bill and payment identifiers.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class InputDigitsViolationEntity(
    val minBillId: Int,
    val maxBillId: Int,
    val minPaymentId: Int,
    val maxPaymentId: Int,
)
