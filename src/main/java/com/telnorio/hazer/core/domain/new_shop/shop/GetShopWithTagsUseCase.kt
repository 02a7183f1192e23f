/*
 * Turns a given list of NewShop items into ShopWithTags items in one suspend call.
 */
package com.telnorio.hazer.core.domain.new_shop.shop

import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopWithTags

interface GetShopWithTagsUseCase {
    suspend fun buildShopsWithTags(shops:List<NewShop>): List<ShopWithTags>


}
