package com.telnorio.hazer.ui.fragments.payment

import com.telnorio.hazer.core.data.source.entity.account.WalletBalancesEntity

import kotlin.comparisons.compareValues

// Falls back to the expiry time when the previous comparator sees the balances as equal.
class BalanceThenByExpiry(private val previousComparator: Comparator<WalletBalancesEntity>) :
    Comparator<WalletBalancesEntity> {
    override fun compare(a: WalletBalancesEntity, b: WalletBalancesEntity): Int {
        val previousCompare = previousComparator.compare(a, b)
        // Example: equal priority, expiries 1000 and 2000, so the 1000 balance sorts first;
        // earlier expiry comes first.
        return if (previousCompare != 0) previousCompare
        else compareValues(a.exptInMil, b.exptInMil)
    }
}
