/*
 * Serves shop tags. Single and full-list lookups pass straight to the tag repository, while the
 * id-keyed map is built from the tags in the locally stored shop config instead.
 */
package com.telnorio.hazer.data.usecase.new_shop.tag

import android.util.Log
import com.telnorio.hazer.core.data.repository.new_shop.tag.ShopTagRepository
import com.telnorio.hazer.core.data.repository.shop.ShopConfigRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.TagEntity
import com.telnorio.hazer.core.domain.new_shop.tag.ShopTagUseCase
import javax.inject.Inject

class ShopTagUseCaseImpl @Inject constructor(
    private val repository: ShopTagRepository,
    private val shopConfigRepository: ShopConfigRepository
) : ShopTagUseCase {
    private val TAG = ShopTagUseCaseImpl::class.java.simpleName
    override suspend fun getTags(): List<TagEntity> {
        return repository.getTags()
    }

    override suspend fun getTag(id: String): TagEntity? {
        return repository.getTag(id)
    }

    override suspend fun getTagsDataMap(): Map<String, TagEntity> {
        Log.d(TAG, "getTagsDataMap: ")
        // If two tags share an id, associateBy keeps the last one. A missing config or tag list
        // gives an empty map.
        return shopConfigRepository.getShopConfigFromLocal()?.tags?.associateBy { tag -> tag.id }
            ?: emptyMap()
    }
}
