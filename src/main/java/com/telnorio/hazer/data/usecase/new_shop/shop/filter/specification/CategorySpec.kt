/*
 * Accepts a shop when any of its categories is contained in the categoryIds string.
 */
package com.telnorio.hazer.data.usecase.new_shop.shop.filter.specification

import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop

class CategorySpec(private val categoryIds: String) : ShopSpecification {
    override fun isSatisfiedBy(shop: NewShop) =
        shop.categories.any { categoryIds.contains(it) }
}
