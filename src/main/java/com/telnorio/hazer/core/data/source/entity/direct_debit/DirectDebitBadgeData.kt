/*
 * Mutable badge styling whose resource ids default to 0, which Android never assigns to a real
 * resource, and badges start clickable.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

data class DirectDebitBadgeData(
    var badgeBackgroundResourceId: Int = 0,
    var badgeTextResourceId: Int = 0,
    var badgeTextColorResourceId: Int = 0,
    var isClickable: Boolean = true,
)
