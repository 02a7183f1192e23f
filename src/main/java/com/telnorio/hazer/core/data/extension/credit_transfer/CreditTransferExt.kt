/*
 * Converts the three credit-transfer API responses into entities by copying each field unchanged,
 * with no defaults or checks. The functions share no state and can be called in any order.
 */
package com.telnorio.hazer.core.data.extension.credit_transfer

import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferIdEntity
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferInfoEntity
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferSubmitEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferIdResp
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferInfoResp
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferSubmitResp

/**
 * Arguments are positional, so their order must match the entity constructor; swapping same-typed
 * fields like firstName and lastName would still compile.
 */
fun TransferInfoResp.toTransferInfoEntity(): TransferInfoEntity {
    return TransferInfoEntity(
        firstName,
        lastName
    )
}

fun TransferSubmitResp.toTransferSubmitEntity(): TransferSubmitEntity {
    return TransferSubmitEntity(
        msisdn,
        nationalCode,
        valueAmount,
        walletCreditBalanceId
    )
}

fun TransferIdResp.toTransferIdEntity(): TransferIdEntity {
    return TransferIdEntity(
        msisdn,
        id
    )
}
