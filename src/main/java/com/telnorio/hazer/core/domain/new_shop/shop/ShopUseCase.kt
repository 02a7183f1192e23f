/*
 * Reads the shop list, a single shop by id and the shop info list, and derives sets of balance
 * ids. Some calls suspend and others are synchronous.
 */
package com.telnorio.hazer.core.domain.new_shop.shop

import com.telnorio.hazer.core.data.source.entity.new_shop.InfoEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop

interface ShopUseCase {

    suspend fun getShops(): List<NewShop>

    /**
     * The result may be null for a given id.
     */
    suspend fun getShop(id: String): NewShop?
    suspend fun getShopInfoList():List<InfoEntity>
    /**
     * This call is synchronous and accepts a null list. Its result is a Set, so repeated balance
     * ids collapse into one.
     */
    fun providedBalancesIdFromShops(shops: List<NewShop>?): Set<String>
    suspend fun allShopBalances(): Set<String>
}
