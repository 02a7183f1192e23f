/*
 * Wraps a non-null list of ClubsEntity values under the clubs field.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class ReferClubsEntity(
    val clubs: List<ClubsEntity>
)
