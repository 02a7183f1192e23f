/*
 * Holds a shop's id, title, category text, optional logo URL and tags.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class ShopUi(
    val id: String,
    val title: String,
    val categoriesText: String,
    val logoUrl: String?,
    val tags: List<ShopTagUi>
)
