/*
 * Wraps a single non-null donation total held as a Long.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class DonationSumEntity(
    val sum: Long
)
