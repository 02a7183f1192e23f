/*
 * Activation request body holding the daily amount cap, bank code, expiry and redirect URL.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit

data class ActivateContractReq(
    val maxDailyAmount: Long,
    val bankCode: String,
    val expiry: Int,
    val redirectUrl: String
)
