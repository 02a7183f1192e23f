package com.telnorio.hazer.core.data.source.entity.config

/**
 * Holds an optional start date and end date, both kept as nullable strings.
 */
data class ExpiryDateRangeEntity(
    val fromDate: String?,
    val toDate: String?
)
