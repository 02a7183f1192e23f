/*
 * A plain value for one service's optional settings, where every field may be null, including the
 * action, input-digits and expiry-date-range entities.
 */
package com.telnorio.hazer.core.data.source.entity.config

import com.telnorio.hazer.core.data.source.entity.config.configuration.ExpiryDateRangeEntity

data class ServicesConfigEntity(
    val actionEntity: ActionEntity?,
    val clientId: String?,
    val expiryDateRangeEntity: ExpiryDateRangeEntity?,
    val iconImageUrl: String?,
    val inputDigitsEntity: InputDigitsEntity?,
    val note: String?,
    val scope: String?,
)
