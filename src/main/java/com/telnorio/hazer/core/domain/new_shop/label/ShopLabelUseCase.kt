package com.telnorio.hazer.core.domain.new_shop.label

import com.telnorio.hazer.core.data.source.entity.new_shop.LabelEntity

interface ShopLabelUseCase {
    /**
     * The label of one id, or null when the stored shop config has none.
     */
    suspend fun getLabel(id:String):LabelEntity?
    suspend fun getLabels():List<LabelEntity>
}
