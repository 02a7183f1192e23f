/*
 * One NewShop branch, with a title, an address and a fixedline string, all required.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class NewShopBranch(
    val title: String,
    val address: String,
    val fixedline: String
)
