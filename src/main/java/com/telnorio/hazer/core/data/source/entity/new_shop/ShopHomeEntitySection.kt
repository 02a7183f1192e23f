/*
 * Groups a title, a section type and a mutable list of strings.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class ShopHomeEntitySection(
    val title: String,
    val type: ShopHomeEntitySectionType,
    val list: MutableList<String>
)
