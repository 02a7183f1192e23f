/*
 * Update request body, shaped like the activation request but without a bank code.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit

data class UpdateContractReq(
    val maxDailyAmount: Long,
    val expiry: Int,
    val redirectUrl: String
)
