/*
 * Only type and the string list are required; title and subType default to null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shop

data class SectionRemoteResponse(
    val title: String? = null,
    val type: String,
    val subType: String? = null,
    val list: List<String>
)
