/*
 * Passes category lookups straight to the injected repository, with no caching, filtering or
 * mapping.
 */
package com.telnorio.hazer.data.usecase.new_shop.category

import com.telnorio.hazer.core.data.repository.new_shop.category.ShopCategoryRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.CategoryEntity
import com.telnorio.hazer.core.domain.new_shop.category.ShopCategoryUseCase
import javax.inject.Inject

class ShopCategoryUseCaseImpl @Inject constructor(
    private val repository: ShopCategoryRepository
) : ShopCategoryUseCase {
    override suspend fun getCategories(): List<CategoryEntity> {
        return repository.getCategories()
    }

    /**
     * Returns null whenever the repository finds no category for the id, passing the nullable
     * result through unchanged.
     */
    override suspend fun getCategory(id: String): CategoryEntity? {
        return repository.getCategory(id)
    }
}
