/*
 * Groups a list of FAQ sections under one entry with an identifier and title.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class FaqEntity(
    val id: String,
    val title: String,
    val imageUrl: String = "",
    val sections: List<FaqSectionEntity>
)
