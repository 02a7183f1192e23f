/*
 * Immutable holder of one id string, compared by value.
 */
package com.telnorio.hazer.core.data.source.entity.charity

data class CharityParticipateEntity(
    val id: String
)
