/*
 * Provides shop home data from two sources. The home entity comes from the locally stored shop
 * config. The sections come from the preferences helper. Nothing is cached, so each call asks its
 * source again.
 */
package com.telnorio.hazer.core.data.repository.new_shop.home

import android.util.Log
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.shop.ShopConfigRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopHomeEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItem
import javax.inject.Inject

class ShopHomeRepositoryImpl @Inject constructor(
    private val shopConfigRepository: ShopConfigRepository,
    private val dataStoreHelper: DataStoreHelper,
) : ShopHomeRepository {
    private val TAG = ShopHomeRepositoryImpl::class.java.simpleName
    override suspend fun getHome(): ShopHomeEntity? {
        Log.i(TAG, "getHome: ")
        // Null when there is no local config or it holds no home; the safe call avoids throwing on
        // a missing config.
        return shopConfigRepository.getShopConfigFromLocal()?.shopHome
    }

    override fun getShopSections(): List<ShopItem> {
        // Not a suspend function, so it runs on the caller's thread, unlike getHome.
        return dataStoreHelper.getShopSections()
    }
}
