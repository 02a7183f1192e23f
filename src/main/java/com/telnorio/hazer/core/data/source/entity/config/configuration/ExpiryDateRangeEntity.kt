/*
 * Holds a from/to pair as nullable strings, not parsed dates.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class ExpiryDateRangeEntity(
    val from: String?,
    val to: String?
)
