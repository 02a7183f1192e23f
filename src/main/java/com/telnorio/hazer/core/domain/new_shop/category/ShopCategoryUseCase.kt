package com.telnorio.hazer.core.domain.new_shop.category

import com.telnorio.hazer.core.data.source.entity.new_shop.CategoryEntity

interface ShopCategoryUseCase {
    suspend fun getCategories():List<CategoryEntity>

    /**
     * Returns a non-null entity for one id.
     */
    suspend fun getCategory(id:String):CategoryEntity
}
