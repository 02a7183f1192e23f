/*
 * Groups one NewShop with its list of TagEntity values.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class ShopWithTags(
    val shop: NewShop,
    val tags: List<TagEntity>
)
