/*
 * Answers category queries by reading the local shop config through ShopConfigRepository on every
 * call and filtering its category list.
 */
package com.telnorio.hazer.core.data.repository.new_shop.category

import android.util.Log
import com.telnorio.hazer.core.data.repository.shop.ShopConfigRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.CategoryEntity
import javax.inject.Inject

class ShopCategoryRepositoryImpl @Inject constructor(
    private val shopConfigRepository: ShopConfigRepository,
) : ShopCategoryRepository {

    private val TAG = ShopCategoryRepository::class.java.simpleName

    override suspend fun getCategories(): List<CategoryEntity> {
        Log.i(TAG, "getCategories: ")

        // A missing config or a null category list gives an empty list instead of null.
        return shopConfigRepository.getShopConfigFromLocal()?.categories ?: listOf()
    }

    override suspend fun getCategory(id: String): CategoryEntity? {
        Log.i(TAG, "getCategory: id: $id")
        // Returns the first category whose id matches exactly, or null when none matches or the
        // config is missing.
        return shopConfigRepository.getShopConfigFromLocal()?.categories?.find { categoryEntity ->
            categoryEntity.id == id
        }
    }
}
