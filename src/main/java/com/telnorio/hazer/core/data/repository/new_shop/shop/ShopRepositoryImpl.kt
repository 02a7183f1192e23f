/*
 * Reads shops and shop info from the locally stored shop config. Every method fetches the config
 * again with no caching. Missing data becomes an empty list or null rather than an error.
 */
package com.telnorio.hazer.core.data.repository.new_shop.shop

import android.util.Log
import com.telnorio.hazer.core.data.repository.shop.ShopConfigRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.InfoEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop
import java.util.ArrayList
import javax.inject.Inject

class ShopRepositoryImpl @Inject constructor(
    private val shopConfigRepository: ShopConfigRepository,
) : ShopRepository {
    /**
     * Uses the interface's simple name, so log lines are tagged ShopRepository, not the
     * implementing class.
     */
    private val TAG = ShopRepository::class.java.simpleName
    override suspend fun getShopInfoList(): List<InfoEntity> {
        // Falls back to a new empty ArrayList when the config or its info is missing. Unlike the
        // other methods here, it writes no log line.
        return shopConfigRepository.getShopConfigFromLocal()?.info ?: ArrayList()
    }

    override suspend fun getShops(): List<NewShop> {
        Log.i(TAG, "getShops: ")
        return shopConfigRepository.getShopConfigFromLocal()?.shops ?: emptyList()
    }

    override suspend fun getShop(id: String): NewShop? {
        Log.i(TAG, "getShop: id: $id")
        // First shop whose id matches; null if there is no config, no shops, or no match.
        return shopConfigRepository.getShopConfigFromLocal()?.shops?.firstOrNull { it.id == id }
    }

}
