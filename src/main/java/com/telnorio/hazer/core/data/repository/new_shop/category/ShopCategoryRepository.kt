/*
 * Suspending lookups for shop categories: all of them, or one by id, null when absent.
 */
package com.telnorio.hazer.core.data.repository.new_shop.category

import com.telnorio.hazer.core.data.source.entity.new_shop.CategoryEntity

interface ShopCategoryRepository {
    suspend fun getCategories(): List<CategoryEntity>

    suspend fun getCategory(id: String): CategoryEntity?
}
