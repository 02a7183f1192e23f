/*
 * One NewShop balance: an id with its own list of tags.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class NewShopBalance(
    val id: String,
    val tags: List<String>
)
