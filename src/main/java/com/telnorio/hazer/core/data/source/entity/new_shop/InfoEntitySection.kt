/*
 * Holds a titled section with a description and image URL, all required.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class InfoEntitySection(
    val title: String,
    val description: String,
    val imageUrl: String
) {
}
