/*
 * Wraps one commission string; data class equality and hashing compare only that value.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CarViolationInfoCoreConfigEntity(
    val commission: String,
)
