/*
 * Declares how callers read shop info entries, list all shops, and find one shop by id (null when
 * absent).
 */
package com.telnorio.hazer.core.data.repository.new_shop.shop

import com.telnorio.hazer.core.data.source.entity.new_shop.InfoEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop

interface ShopRepository {
    suspend fun getShopInfoList(): List<InfoEntity>
    suspend fun getShops(): List<NewShop>
    suspend fun getShop(id: String): NewShop?
}
