/*
 * Supplies the shop home entity, which may be null, through a suspend call, and the shop sections
 * through a synchronous one.
 */
package com.telnorio.hazer.core.domain.new_shop.home

import com.telnorio.hazer.core.data.source.entity.new_shop.ShopHomeEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItem

interface ShopHomeUseCase {
    suspend fun getHome():ShopHomeEntity?
    fun getShopSections():List<ShopItem>
}
