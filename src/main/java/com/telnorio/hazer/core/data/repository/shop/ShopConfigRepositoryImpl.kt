/*
 * Implements the local shop-config read by delegating to DataStoreHelper.getShopConfigOrNull and
 * returning that result unchanged, logging only whether a value came back.
 */
package com.telnorio.hazer.core.data.repository.shop

import android.util.Log
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopConfigEntity
import javax.inject.Inject

class ShopConfigRepositoryImpl @Inject constructor(
    private val dataStoreHelper: DataStoreHelper
) : BaseRepository(), ShopConfigRepository {
    override fun getShopConfigFromLocal(): ShopConfigEntity? {
        Log.i(TAG, "getShopConfigFromLocal: called")
        val data = dataStoreHelper.getShopConfigOrNull()
        // Only a boolean is logged, so the config contents never appear in the log.
        Log.d(TAG, "getShopConfigFromLocal: fetched data : ${data != null}")
        return data
    }
}
