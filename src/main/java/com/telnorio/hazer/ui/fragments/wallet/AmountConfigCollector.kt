/*
 * Applies each emitted top-up configuration to the fragment. The min and max limits and their
 * error texts go into the view model, and the same limits go to the amount input, which is
 * prefilled with the minimum. The preset amounts become unselected ChargeAmountEntity items shown
 * by the adapter.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.config.configuration.IncreaseWalletCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeAmountEntity

import kotlinx.coroutines.flow.FlowCollector

internal class AmountConfigCollector(private val fragment: WalletIncreaseFragment) :
    FlowCollector<IncreaseWalletCoreConfigEntity> {
    override suspend fun emit(increaseWalletCoreConfig: IncreaseWalletCoreConfigEntity) {
        Log.d(fragment.TAG, "initObservers: increaseWalletCoreConfig")
        fragment.viewModel.apply {
            minAmount = increaseWalletCoreConfig.minAmount
            maxAmount = increaseWalletCoreConfig.maxAmount
            setMaxAmountError(increaseWalletCoreConfig.maxAmountError)
            setMinAmountError(increaseWalletCoreConfig.minAmountError)
        }
        fragment.binding.amountInputEt.setMinAmount(increaseWalletCoreConfig.minAmount)
        fragment.binding.amountInputEt.setMaxAmount(increaseWalletCoreConfig.maxAmount)
        fragment.binding.amountInputEt.setText(increaseWalletCoreConfig.minAmount.toString())


        // Items are appended to fragment.amounts without clearing it first, so a second emission
        // adds its presets after those of the first.
        increaseWalletCoreConfig.amounts.forEach { amount ->
            fragment.amounts.add(
                ChargeAmountEntity(amout = amount.toString(), isSelected = false)
            )

        }

        Log.d(fragment.TAG, "initObservers: increaseWalletCoreConfig : amounts : ${fragment.amounts.toString()}")
        // toList hands the adapter a new list, separate from fragment.amounts.
        fragment.amountCompositeAdapter.submitList(fragment.amounts.toList())
    }

}
