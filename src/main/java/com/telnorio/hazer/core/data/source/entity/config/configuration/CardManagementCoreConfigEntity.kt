/*
 * Holds just an expiry date range, the same type CardBalanceCoreConfigEntity also uses.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CardManagementCoreConfigEntity(
    val expiryDateRange: ExpiryDateRangeEntity,
)
