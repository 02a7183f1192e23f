/*
 * Bundles the full shop configuration: home layout plus required lists of categories, shops, tags,
 * labels and info.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class ShopConfigEntity(
    val shopHome: ShopHomeEntity,
    val categories: List<CategoryEntity>,
    val shops: List<NewShop>,
    val tags: List<TagEntity>,
    val labels: List<LabelEntity>,
    val info: List<InfoEntity>
)
