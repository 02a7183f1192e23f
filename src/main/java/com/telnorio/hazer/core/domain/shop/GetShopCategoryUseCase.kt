/*
 * Contract for shop categories. Invoking it returns the category list, and getAllActiveCategories
 * returns a list of active ones.
 */
package com.telnorio.hazer.core.domain.shop

import com.telnorio.hazer.core.data.source.entity.new_shop.CategoryEntity

interface GetShopCategoryUseCase {
     operator fun invoke(): List<CategoryEntity>
     fun getAllActiveCategories(): List<CategoryEntity>
}
