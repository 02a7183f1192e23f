/*
 * Serves tags from the locally stored shop config and reloads the config on every call.
 */
package com.telnorio.hazer.core.data.repository.new_shop.tag

import android.util.Log
import com.telnorio.hazer.core.data.repository.shop.ShopConfigRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.TagEntity
import javax.inject.Inject

class ShopTagRepositoryImpl @Inject constructor(
    private val shopConfigRepository: ShopConfigRepository,
) : ShopTagRepository {
    private val TAG = ShopTagRepositoryImpl::class.java.simpleName
    override suspend fun getTags(): List<TagEntity> {
        Log.i(TAG, "getTags: ")
        // Returns an empty list when the config or its tags are absent.
        return shopConfigRepository.getShopConfigFromLocal()?.tags ?: emptyList()
    }

    override suspend fun getTag(id: String): TagEntity?{
        Log.i(TAG, "getTag: id: $id")
        // Returns the first tag with an equal id, so any duplicate after it is unreachable. Null
        // covers no config, no tags, or no match.
        return shopConfigRepository.getShopConfigFromLocal()?.tags?.firstOrNull { it.id == id }
    }

}
