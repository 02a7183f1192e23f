/*
 * Adapts a wallet-balance click callback by passing each WalletBalancesEntity straight to the
 * fragment's onItemWelfareClicked handler.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import com.telnorio.hazer.core.data.source.entity.account.WalletBalancesEntity

internal class BalanceBannerFragmentWelfareClick(private val fragment: BalanceBannerFragment) : (WalletBalancesEntity) -> Unit {
    override fun invoke(walletBalancesEntity: WalletBalancesEntity) {
        this.fragment.onItemWelfareClicked(walletBalancesEntity)
    }
}
