/*
 * Holds one section's title, description and nullable image URL, as nested in FaqRemoteResponse.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shop

data class FaqSectionRemoteResponse(
    val title: String,
    val imageUrl: String? = "",
    val description: String
)
