/*
 * Declares how account balances are loaded: a suspending call returns a flow of response states,
 * each wrapping a list of balance entities.
 */
package com.telnorio.hazer.core.domain.accountBalance

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.BalancesEntity
import kotlinx.coroutines.flow.Flow

interface AccountBalanceUseCase {
    suspend fun getBalance(): Flow<ResponseState<List<BalancesEntity>>>
}
