/*
 * Reply to a contract update, holding only the redirect URL.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit

data class UpdateContractRemoteResponse(
    val redirectUrl: String
)
