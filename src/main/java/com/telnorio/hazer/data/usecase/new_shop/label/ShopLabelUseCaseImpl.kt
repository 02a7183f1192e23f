/*
 * Serves labels by forwarding both the full-list lookup and the single-id lookup to the repository
 * unchanged.
 */
package com.telnorio.hazer.data.usecase.new_shop.label

import com.telnorio.hazer.core.data.repository.new_shop.label.ShopLabelRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.LabelEntity
import com.telnorio.hazer.core.domain.new_shop.label.ShopLabelUseCase
import javax.inject.Inject

class ShopLabelUseCaseImpl @Inject constructor(private val repository: ShopLabelRepository) :
    ShopLabelUseCase {
    override suspend fun getLabels(): List<LabelEntity> =
        repository.getLabels()

    /**
     * Yields null when the repository has no label for that id.
     */
    override suspend fun getLabel(id: String): LabelEntity? =
        repository.getLabel(id)
}
