/*
 * Applies a ShopFilter to shops and returns either plain NewShop items or ShopWithTags items. Both
 * calls suspend and take the same filter type.
 */
package com.telnorio.hazer.core.domain.new_shop.shop

import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopFilter
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopWithTags

interface FilterShopsUseCase {
    suspend fun getFilteredShopsWithTags(filter: ShopFilter):List<ShopWithTags>
    suspend fun filter(filter: ShopFilter):List<NewShop>
}
