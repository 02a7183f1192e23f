/*
 * Accepts a shop when at least one of its tags is in tagIds, e.g. tags [a, b] with tagIds [b]
 * passes.
 */
package com.telnorio.hazer.data.usecase.new_shop.shop.filter.specification

import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop

class TagSpec(private val tagIds: List<String>) : ShopSpecification {
    override fun isSatisfiedBy(shop: NewShop) =
        shop.tags.any { tagIds.contains(it) }
}
