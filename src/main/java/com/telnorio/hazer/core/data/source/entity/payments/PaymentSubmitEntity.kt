/*
 * Holds a single id, which is an empty string when none is given.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class PaymentSubmitEntity(val id: String = "")
