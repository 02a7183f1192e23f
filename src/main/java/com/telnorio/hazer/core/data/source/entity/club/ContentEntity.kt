/*
 * Groups club services, intro pages, a message, grid rows and players; every field may be null.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class ContentEntity(
    val clientId: String?,
    val extServices: List<ExtServiceEntity>?,
    val intro: List<IntroEntity>?,
    val message: MessageEntity?,
    val playGrid: ArrayList<PlayGridEntity>?,
    val players: List<PlayerEntity>?
)
