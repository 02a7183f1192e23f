/*
 * Holds a tag's id, title and status; the icon URL defaults to null.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class TagEntity(
    val id: String,
    val title: String,
    val iconUrl: String? = null,
    val status : String
)
