/*
 * Mutable recharge option that holds a list of fixed amounts, a min, max and step range, and an
 * optional badge.
 */
package com.telnorio.hazer.core.data.source.entity.config

import java.util.ArrayList

/**
 * Only type and badgeEntity have no defaults and must be passed, and badgeEntity may be null.
 */
data class RechargeTypeEntity(
        var amounts: ArrayList<Int> = ArrayList(),
        var type: String,
        var title: String = "",
        var description: String = "",
        var maxAmount: Long = 0,
        var minAmount: Long = 0,
        var stepAmount: Long = 0,
        val badgeEntity: BadgeEntity?
) {
}
