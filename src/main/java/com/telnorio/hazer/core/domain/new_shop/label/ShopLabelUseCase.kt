package com.telnorio.hazer.core.domain.new_shop.label

import com.telnorio.hazer.core.data.source.entity.new_shop.LabelEntity

interface ShopLabelUseCase {
    /**
     * Returns a non-null label for one id.
     */
    suspend fun getLabel(id:String):LabelEntity
    suspend fun getLabels():List<LabelEntity>
}
