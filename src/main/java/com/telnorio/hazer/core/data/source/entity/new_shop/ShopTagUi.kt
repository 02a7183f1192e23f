/*
 * Plain value holder for a tag's id, title and icon URL.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class ShopTagUi(
    val id: String,
    val title: String,
    val iconUrl: String
)
