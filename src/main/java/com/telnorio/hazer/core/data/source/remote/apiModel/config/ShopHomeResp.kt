/*
 * Shop home entry with every field nullable; unannotated, so JSON keys match property names under
 * Gson's default naming.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

data class ShopHomeResp(
    val action: String?,
    val actionType: String?,
    val extraData: ExtraDataResponse?,
    val club: String?,
    val imageUrl: String?,
    val title: String?,
    val type: String?
)
