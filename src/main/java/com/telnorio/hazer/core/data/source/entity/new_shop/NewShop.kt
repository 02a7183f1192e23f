/*
 * Data for one shop: string lists of labels, tags, categories and types, plus balances and
 * branches, an optional about and code, and a status string.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class NewShop(
    val id: String,
    val title: String,
    val iconUrl: String,
    val labels: List<String>,
    val tags: List<String>,
    val balances: List<NewShopBalance>,
    val categories: List<String>,
    var categoriesName: List<String>? = null,
    val about: NewShopAbout?,
    val type: List<String>,
    val branches: List<NewShopBranch>,
    val code: String?,
    val newShopStatus: String
)
