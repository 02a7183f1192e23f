/*
 * Pairs a title with a code, both required non-null strings.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CarViolationInfoPlatesEntity(
    val title: String,
    val code: String,
)
