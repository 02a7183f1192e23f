/*
 * Plain value holder for an item id, icon URL and title.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class ShopItemUi(
    val id: String,
    val iconUrl: String,
    val title: String
)
