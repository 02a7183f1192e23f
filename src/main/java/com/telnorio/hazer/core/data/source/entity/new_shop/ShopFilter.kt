/*
 * Every filter field defaults to null; category and shop-type ids are single Strings, while
 * payment and tag ids are lists.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class ShopFilter(
    val categoryIds: String? = null,
    val paymentTypeIds: List<String>? = null,
    val shopTypeIds: String? = null,
    val tagIds: List<String>? = null,
    val query: String? = null
)
