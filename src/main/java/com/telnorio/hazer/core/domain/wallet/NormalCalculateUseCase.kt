/*
 * Computes a calculated amount from a payable amount string and sub-balances synchronously,
 * returning one response state rather than a flow.
 */
package com.telnorio.hazer.core.domain.wallet

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.CalculateAmountEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubBalanceEntity

interface NormalCalculateUseCase {
    fun calculate(payableAmount: String, availableBalances: List<SubBalanceEntity>): ResponseState<CalculateAmountEntity>
}
