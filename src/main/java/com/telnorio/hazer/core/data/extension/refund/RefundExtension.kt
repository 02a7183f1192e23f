/*
 * Turns a refund amount response from the remote API into a RefundAmountEntity that carries only
 * its commission.
 */
package com.telnorio.hazer.core.data.extension.refund

import com.telnorio.hazer.core.data.source.entity.cash_out.RefundAmountEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.RefundAmountRemoteResponse

fun RefundAmountRemoteResponse.toRefundAmountEntity(): RefundAmountEntity {
    return RefundAmountEntity(commission =commission )

}
