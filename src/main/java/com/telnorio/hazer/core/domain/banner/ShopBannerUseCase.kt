/*
 * Declares a suspend lookup that turns a list of banner ids into shop UI element entities.
 */
package com.telnorio.hazer.core.domain.banner

import com.telnorio.hazer.core.data.source.entity.config.ShopUIElementsEntity

interface ShopBannerUseCase {
    suspend fun getShopBanners(bannerIds: List<String>): List<ShopUIElementsEntity>
}
