/*
 * Suspends to return shop types as filter items, the same item type the category counterpart
 * returns.
 */
package com.telnorio.hazer.core.domain.new_shop.shop

import com.telnorio.hazer.core.data.source.entity.new_shop.GeneralShopFilterItem

interface GetShopTypeWithShopsCountUseCase {
    suspend fun getShopTypes(): List<GeneralShopFilterItem>
}
