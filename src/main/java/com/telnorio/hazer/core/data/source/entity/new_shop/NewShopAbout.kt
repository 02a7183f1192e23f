/*
 * A title and description pair, used as the optional about part of NewShop.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class NewShopAbout(
    val title: String,
    val description: String
)
