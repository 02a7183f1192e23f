/*
 * Pairs the category results with an optional count, and nothing checks that count against
 * result.size.
 */
package com.telnorio.hazer.core.data.source.entity.gift

data class GiftCategoryListEntity(
    var count: Int? = null,
    val result: ArrayList<GiftCategoryEntity>
)
