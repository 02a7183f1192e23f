/*
 * Groups a list of FaqSectionRemoteResponse items under an id and title, with a nullable image
 * URL.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shop

data class FaqRemoteResponse(
    val id: String,
    val title: String,
    val imageUrl: String? = "",
    val sections: List<FaqSectionRemoteResponse>
)
