/*
 * Declares how callers list shop tags and look up one tag by its id.
 */
package com.telnorio.hazer.core.data.repository.new_shop.tag

import com.telnorio.hazer.core.data.source.entity.new_shop.TagEntity

interface ShopTagRepository {
    suspend fun getTags(): List<TagEntity>
    suspend fun getTag(id: String): TagEntity?
}
