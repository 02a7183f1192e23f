/*
 * Adapts the fragment's click handler to a plain function type, so list code can call it without
 * knowing the fragment.
 */
package com.telnorio.hazer.ui.fragments.transactions

import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionEntity

/**
 * Forwards transaction item clicks to [FilterResultFragment.onItemClicked].
 */
internal class ItemClickListener(
    private val fragment: FilterResultFragment
) : (WalletTransactionEntity, Int) -> Unit {
    /**
     * Item and position pass through unchanged.
     */
    override fun invoke(item: WalletTransactionEntity, position: Int) = fragment.onItemClicked(item, position)
}
