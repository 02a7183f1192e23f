/*
 * Pairs a day count with a title that may be null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

data class ExpiryDatesRemoteResponse(
    val days: Int,
    val title: String?
)
