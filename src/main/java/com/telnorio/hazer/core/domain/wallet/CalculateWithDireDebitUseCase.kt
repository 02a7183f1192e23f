/*
 * Declares two non-suspending calculations against an optional direct debit entity, both returning
 * flows; the first also weighs used and available sub-balances.
 */
package com.telnorio.hazer.core.domain.wallet

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletDirectDebitEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.CalculatedDirectDebitEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.payments.SubBalanceEntity

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

interface CalculateWithDireDebitUseCase {
    fun calculate(
        payableAmount: String,
        usedBalances: ArrayList<String>,
        availableBalances: ArrayList<SubBalanceEntity>,
        directDebitEntity: WalletDirectDebitEntity?
    ): Flow<ResponseState<CalculatedDirectDebitEntity>>

    /**
     * Takes only the payable amount and emits direct debit states directly, with no response-state
     * wrapper around them.
     */
    fun calculate(payableAmount: String, directDebitEntity: WalletDirectDebitEntity?): Flow<DirectDebitState>
}
