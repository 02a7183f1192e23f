package com.telnorio.hazer.ui.fragments.payment

import com.telnorio.hazer.core.data.source.entity.payments.SubBalanceEntity

/**
 * Orders the sub-balances offered at checkout the way the balances are ordered: by priority, then
 * the one expiring first.
 */
class SubBalancesComparator : Comparator<SubBalanceEntity> {
    override fun compare(a: SubBalanceEntity, b: SubBalanceEntity): Int {
        val byPriority = compareValues(a.priority, b.priority)
        return if (byPriority != 0) byPriority else compareValues(a.expiry, b.expiry)
    }
}
