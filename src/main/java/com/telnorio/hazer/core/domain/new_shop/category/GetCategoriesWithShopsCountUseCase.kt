/*
 * Suspends to return shop categories as filter items, with no arguments and no wrapping state.
 */
package com.telnorio.hazer.core.domain.new_shop.category

import com.telnorio.hazer.core.data.source.entity.new_shop.GeneralShopFilterItem

interface GetCategoriesWithShopsCountUseCase {
    suspend fun getCategories(): List<GeneralShopFilterItem>
}
