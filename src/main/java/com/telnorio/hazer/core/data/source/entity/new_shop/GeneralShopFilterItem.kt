/*
 * Describes a filter option with a count; isSelected is a var, so selection changes after
 * construction.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class GeneralShopFilterItem(
    val id: String,
    val title: String,
    val count: Int,
    var isSelected: Boolean = false
)
