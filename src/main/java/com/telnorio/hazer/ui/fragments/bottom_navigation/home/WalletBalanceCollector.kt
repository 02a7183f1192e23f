package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.home.HomeBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

class WalletBalanceCollector(private val vm: HomeHostFragmentVM) : FlowCollector<List<HomeBalanceEntity>>{
    /**
     * The cached wallet and credit entities are refreshed before the list is emitted, so
     * collectors of the balances flow can read them current.
     */
    override suspend fun emit(value: List<HomeBalanceEntity>) {
        Log.i(vm.TAG, "getWalletBalance: value : $value")
        vm.walletBalanceEntity = vm.homeHostWalletBalanceAggregatorUseCase.getWalletBalanceEntity()
        vm.creditEntity = vm.homeHostWalletBalanceAggregatorUseCase.getWalletCreditEntity()
        vm.tempBalanceList = value

        vm._listOfBalances.emit(value)
    }
}
