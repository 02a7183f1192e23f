/*
 * One FAQ section with title and description; the image URL defaults to null.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class NewShopFaqSection(
    val title: String,
    val description: String,
    val imageUrl: String? = null,
)
