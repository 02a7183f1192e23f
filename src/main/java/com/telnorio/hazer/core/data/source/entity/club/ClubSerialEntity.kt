/*
 * Pairs a key with a serial string; both fields are non-null.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class ClubSerialEntity(
    val key: String,
    val serial: String
)
