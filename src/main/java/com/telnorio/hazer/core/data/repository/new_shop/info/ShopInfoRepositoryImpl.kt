/*
 * Supplies shop info entries from the locally stored shop config and logs each request.
 */
package com.telnorio.hazer.core.data.repository.new_shop.info

import android.util.Log
import com.telnorio.hazer.core.data.repository.shop.ShopConfigRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.InfoEntity
import javax.inject.Inject

class ShopInfoRepositoryImpl @Inject constructor(
    private val shopConfigRepository: ShopConfigRepository,
) : ShopInfoRepository {
    private val TAG = ShopInfoRepositoryImpl::class.java.simpleName
    override suspend fun getInfos(): List<InfoEntity> {
        Log.i(TAG, "getInfos: ")
        // A missing config or info list becomes an empty list, so callers never get null.
        return shopConfigRepository.getShopConfigFromLocal()?.info ?: emptyList()
    }
}
