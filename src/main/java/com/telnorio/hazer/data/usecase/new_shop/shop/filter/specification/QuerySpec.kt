/*
 * Accepts a shop whose title contains the query, lowercasing both, so "cafe" matches "Main Cafe".
 */
package com.telnorio.hazer.data.usecase.new_shop.shop.filter.specification

import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop

class QuerySpec(private val query: String): ShopSpecification {
    override fun isSatisfiedBy(shop: NewShop) =
        shop.title.lowercase().contains(query.lowercase())
}
