/*
 * Request body whose single status string sets a contract's new state.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit

data class SwitchContractStateReq(
    val status: String,
)
