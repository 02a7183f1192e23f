/*
 * Two mutable display flags, both false unless set otherwise.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class PaymentOptions(
    var mciBalanceDisplay: Boolean = false,
    var directDebitDisplay: Boolean = false,
)
