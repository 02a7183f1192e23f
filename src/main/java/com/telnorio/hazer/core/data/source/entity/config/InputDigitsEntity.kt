/*
 * Holds nullable max and min digit bounds; either may be absent.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class InputDigitsEntity(
    val max: Int?,
    val min: Int?
)
