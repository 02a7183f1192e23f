/*
 * Declares how callers read the shop home data, which may be absent, and the list of shop
 * sections.
 */
package com.telnorio.hazer.core.data.repository.new_shop.home

import com.telnorio.hazer.core.data.source.entity.new_shop.ShopHomeEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItem

interface ShopHomeRepository {
    suspend fun getHome(): ShopHomeEntity?

    fun getShopSections(): List<ShopItem>
}
