/*
 * Plain label data: id, title, a status string, and an icon URL that may be set after
 * construction.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class LabelEntity(
    val id: String,
    val title: String,
    val status: String,
    var iconUrl: String? = null
)
