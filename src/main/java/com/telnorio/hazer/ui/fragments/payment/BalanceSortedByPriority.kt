/*
 * Sorts wallet balances by ascending priority; ties return zero, which a wrapping expiry
 * comparator can then break.
 */
package com.telnorio.hazer.ui.fragments.payment

import com.telnorio.hazer.core.data.source.entity.account.WalletBalancesEntity

import kotlin.comparisons.compareValues

class BalanceSortedByPriority : Comparator<WalletBalancesEntity> {
    override fun compare(a: WalletBalancesEntity, b: WalletBalancesEntity): Int =
        compareValues(a.priority, b.priority)
}
