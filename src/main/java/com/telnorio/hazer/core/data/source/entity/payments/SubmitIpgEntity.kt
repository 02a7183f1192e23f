/*
 * Mutable holder pairing a payment id with its IPG URL; both default to empty.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class SubmitIpgEntity(
    var paymentId: String = "",
    var ipgUrl: String = ""

)
