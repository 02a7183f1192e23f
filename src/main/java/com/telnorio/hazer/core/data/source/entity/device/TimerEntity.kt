/*
 * Holds two nullable strings, effts and expts, with no default values.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class TimerEntity(
    val effts: String?,
    val expts: String?
)
