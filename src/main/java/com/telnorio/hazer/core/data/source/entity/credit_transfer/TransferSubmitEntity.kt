/*
 * Mutable holder for a credit transfer request, with empty or zero defaults.
 */
package com.telnorio.hazer.core.data.source.entity.credit_transfer

data class TransferSubmitEntity(
    var msisdn: String = "",
    var nationalCode: String = "",
    var valueAmount: Int = 0,
    var walletCreditBalanceId: String = ""
)
