/*
 * Groups a status, optional badge, title and Long minAmount with a nullable list of
 * DirectDebitConfigEntity options.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class DirectDebitEntity(
    val status: String?,
    val badge: BadgeEntity?,
    val title: String?,
    val directDebitConfigEntity: List<DirectDebitConfigEntity>?,
    val minAmount: Long
)
