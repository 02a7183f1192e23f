/*
 * Holds one banner's identifier and the URL of its image.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class BannerItemUi(
    val id: String,
    val imageUrl: String
)
