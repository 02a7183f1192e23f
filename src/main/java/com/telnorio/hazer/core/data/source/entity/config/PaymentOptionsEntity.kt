/*
 * Mutable flags for the mciBalance and directDebit display options, both false unless set.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class PaymentOptionsEntity(
    var mciBalanceDisplay: Boolean = false,
    var directDebitDisplay: Boolean = false,
)
