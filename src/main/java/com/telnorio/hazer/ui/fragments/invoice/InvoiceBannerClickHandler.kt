/*
 * Adapts the fragment's banner click handling into a plain function value that can be passed
 * around as a callback.
 */
package com.telnorio.hazer.ui.fragments.invoice

import com.telnorio.hazer.core.data.source.entity.account.BalanceTransactionBannerEntity

internal class InvoiceBannerClickHandler(private val fragment: InvoiceFragment) :
    (BalanceTransactionBannerEntity) -> Unit {

    override fun invoke(p1: BalanceTransactionBannerEntity) {
        fragment.onBannerClickListener(p1)
    }
}
