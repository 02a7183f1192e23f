/*
 * Holds a required id plus an optional tag list, which defaults to null when omitted.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shop

data class BalanceRemoteResponse(
    val id: String,
    val tags: List<String>? = null
)
