/*
 * Holds one section's required title and description plus an image URL that defaults to null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shop

data class InfoSectionRemoteResponse(
    val title: String,
    val description: String,
    val imageUrl: String? = null
)
