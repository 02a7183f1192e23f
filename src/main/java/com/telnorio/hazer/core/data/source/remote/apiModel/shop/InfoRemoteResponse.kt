/*
 * Holds a required title with an optional description and InfoSectionRemoteResponse list, both
 * defaulting to null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shop

data class InfoRemoteResponse(
    val title: String,
    val description: String? = null,
    val sections: List<InfoSectionRemoteResponse>? = null
)
