/*
 * Describes one FAQ section; its image URL is nullable and defaults to null.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class FaqSectionEntity(
    val title: String,
    val imageUrl: String? = null,
    val description: String
)
