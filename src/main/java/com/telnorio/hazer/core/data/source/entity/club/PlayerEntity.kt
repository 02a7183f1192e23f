/*
 * Holds a player's nullable id, image URL, role and name, plus a mutable rate that starts at zero.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class PlayerEntity(
    val id: String?,
    val imageUrl: String?,
    val role: String?,
    val name: String?,
    var rate: Float = 0f
)
