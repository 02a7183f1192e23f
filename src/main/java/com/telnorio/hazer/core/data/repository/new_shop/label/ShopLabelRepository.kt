/*
 * Declares how callers list all shop labels or look up a single label by id; the lookup returns
 * null when nothing matches.
 */
package com.telnorio.hazer.core.data.repository.new_shop.label

import com.telnorio.hazer.core.data.source.entity.new_shop.LabelEntity

interface ShopLabelRepository {
    suspend fun getLabels(): List<LabelEntity>
    suspend fun getLabel(id: String): LabelEntity?
}
