/*
 * Describes the shop home: optional search flag and FAQ, plus sections.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shop

data class ShopHomeRemoteResponse(
    val search: Boolean?,
    val faq: FaqRemoteResponse?,
    val sections: List<SectionRemoteResponse>
)
