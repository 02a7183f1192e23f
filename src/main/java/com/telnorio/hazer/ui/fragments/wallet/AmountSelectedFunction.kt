/*
 * Exposes the fragment's amountSelected method as a three-argument function object, by delegation.
 */
package com.telnorio.hazer.ui.fragments.wallet

import com.telnorio.hazer.core.data.source.entity.topUp.ChargeAmountEntity

internal class AmountSelectedFunction(private val receiver: WalletIncreaseFragment) :
    Function3<ChargeAmountEntity, Int, Int, Unit> by receiver::amountSelected
