/*
 * One intro page with a nullable title, description and image URL.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class IntroEntity(
    val description: String?,
    val imageUrl: String?,
    val title: String?
)
