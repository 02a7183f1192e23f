/*
 * Groups banner items for one page; banners defaults to null, not to an empty list.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class WalletPointBannersEntity(
    val pageId: String = "",
    val pageInfo: String = "",
    val banners: ArrayList<WalletPointBannersBannerItemEntity>?  = null
)
