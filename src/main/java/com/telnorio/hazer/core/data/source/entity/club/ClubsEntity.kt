/*
 * Wraps a single non-null service code string.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class ClubsEntity(
    val serviceCode: String
)
