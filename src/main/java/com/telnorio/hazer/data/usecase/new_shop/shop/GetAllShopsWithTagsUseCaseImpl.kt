/*
 * Fetches every shop and every tag from their repositories and pairs each shop with the tag
 * objects its tag ID list points to. Tags are indexed by ID once, so each lookup is a map hit
 * rather than a scan. The result keeps the repository's shop order and is logged entry by entry
 * before being returned.
 */
package com.telnorio.hazer.data.usecase.new_shop.shop

import android.util.Log

import com.telnorio.hazer.core.data.repository.new_shop.shop.ShopRepository
import com.telnorio.hazer.core.data.repository.new_shop.tag.ShopTagRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopWithTags
import com.telnorio.hazer.core.domain.new_shop.shop.GetAllShopsWithTagsUseCase

import javax.inject.Inject

class GetAllShopsWithTagsUseCaseImpl @Inject constructor(
    private val shopRepository: ShopRepository,
    private val tagRepository: ShopTagRepository
) : GetAllShopsWithTagsUseCase {

    private val TAG = GetAllShopsWithTagsUseCaseImpl::class.java.simpleName

    override suspend fun invoke(): List<ShopWithTags> {
        val shops = shopRepository.getShops()
        val tags = tagRepository.getTags()

        // Create a map of tag IDs to tags for quick lookup
        val tagsMap = tags.associateBy { it.id }

        // IDs with no matching tag are dropped and repeats collapse to their first occurrence,
        // e.g. shop tags [3, 7, 3] with tag 7 unknown give just tag 3.
        val result = shops.map { shop ->
            val matchedTags = shop.tags
                .mapNotNull { tagsMap[it] }
                .distinctBy { it.id }

            ShopWithTags(shop = shop, tags = matchedTags)
        }
        // Logging only, one line per shop; it does not change the result.
        result.forEach {
            Log.i(TAG, "invoke: result: shop title: ${it.shop.title} tags: ${it.tags.joinToString(separator = " ," ){it.title}}")
        }

        return result
    }

}
