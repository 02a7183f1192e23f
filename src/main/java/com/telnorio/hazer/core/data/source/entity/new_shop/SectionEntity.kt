/*
 * A section with a required type and string list; priority defaults to 0, title and subType to
 * null.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class SectionEntity(
    val priority: Int = 0,
    val title: String? = null,
    val type: String,
    val subType: String? = null,
    val list: List<String>,
)
