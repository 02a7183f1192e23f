/*
 * Immutable value holder pairing a Long wage with activePlatesInfo text.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class ActivePlatesCoreConfigEntity(
    val wage: Long,
    val activePlatesInfo: String,
)
