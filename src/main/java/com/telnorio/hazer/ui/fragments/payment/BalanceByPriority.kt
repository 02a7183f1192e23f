/*
 * Orders wallet balances by ascending priority using compareValues, and returns zero when two
 * priorities are equal.
 */
package com.telnorio.hazer.ui.fragments.payment

import com.telnorio.hazer.core.data.source.entity.account.WalletBalancesEntity

import kotlin.comparisons.compareValues

class BalanceByPriority : Comparator<WalletBalancesEntity> {
    override fun compare(a: WalletBalancesEntity, b: WalletBalancesEntity): Int =
        compareValues(a.priority, b.priority)
}
