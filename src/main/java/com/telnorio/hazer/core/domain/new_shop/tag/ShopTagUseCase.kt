/*
 * Contract for suspend reads of TagEntity: a nullable one by id, a list, or a string-keyed map.
 */
package com.telnorio.hazer.core.domain.new_shop.tag

import com.telnorio.hazer.core.data.source.entity.new_shop.TagEntity

interface ShopTagUseCase {
    suspend fun getTag(id: String): TagEntity?

    suspend fun getTags(): List<TagEntity>

    suspend fun getTagsDataMap(): Map<String, TagEntity>
}
