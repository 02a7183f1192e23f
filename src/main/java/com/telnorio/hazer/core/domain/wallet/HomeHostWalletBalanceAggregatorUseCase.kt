/*
 * Exposes home balance cards as a flow alongside two synchronous reads of wallet balance and
 * credit entities, each of which may return null.
 */
package com.telnorio.hazer.core.domain.wallet

import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.data.source.entity.home.HomeBalanceEntity

import kotlinx.coroutines.flow.Flow

interface HomeHostWalletBalanceAggregatorUseCase {
    fun getBalanceCards(): Flow<List<HomeBalanceEntity>>
    fun getWalletBalanceEntity(): WalletBalanceEntity?
    fun getWalletCreditEntity(): CreditEntity?
}
