package com.telnorio.hazer.core.domain.new_shop.category

import com.telnorio.hazer.core.data.source.entity.new_shop.CategoryEntity

interface ShopCategoryUseCase {
    suspend fun getCategories():List<CategoryEntity>

    /**
     * The category of one id, or null when the stored shop config has none.
     */
    suspend fun getCategory(id:String):CategoryEntity?
}
