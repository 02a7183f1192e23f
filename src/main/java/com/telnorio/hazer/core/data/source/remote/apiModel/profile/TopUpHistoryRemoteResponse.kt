/*
 * Holds one top-up entry: mno, Int amount, rechargeType, packageType, msisdn and ts strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

data class TopUpHistoryRemoteResponse(
    val mno: String,
    val amount: Int,
    val rechargeType: String,
    val packageType: String,
    val msisdn: String,
    val ts: String
)
