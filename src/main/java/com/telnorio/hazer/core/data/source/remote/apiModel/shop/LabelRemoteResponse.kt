/*
 * Holds a label's id, title and status; only iconUrl is a var, so it can be reassigned after
 * construction.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shop

data class LabelRemoteResponse(
    val id: String,
    val title: String,
    val status: String,
    var iconUrl: String? = null
)
