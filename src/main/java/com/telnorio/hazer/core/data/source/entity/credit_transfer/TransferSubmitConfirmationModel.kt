/*
 * Seven read-only string fields for a transfer confirmation, each defaulting to empty so callers
 * can set only some.
 */
package com.telnorio.hazer.core.data.source.entity.credit_transfer

data class TransferSubmitConfirmationModel(
    val msisdn: String = "",
    val nationalCode: String = "",
    val valueAmount: String = "",
    val walletCreditBalanceId: String = "",
    val balanceTitle: String = "",
    val firstName: String = "",
    val lastName: String = ""
)
