/*
 * Carries a category's identifier, title, icon URL and status, all stored as plain strings.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class CategoryEntity(
    val id: String,
    val title: String,
    val iconUrl: String,
    val status: String
)
