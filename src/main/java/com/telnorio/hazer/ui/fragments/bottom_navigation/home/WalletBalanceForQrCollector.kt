/*
 * Logs each wallet balance state and re-emits it unchanged into the view model's _qrWalletBalance
 * flow, so its collectors see Loading, Error and Success alike.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

class WalletBalanceForQrCollector(private val vm : HomeHostFragmentVM) : FlowCollector<ResponseState<WalletBalanceEntity>> {
    override suspend fun emit(value: ResponseState<WalletBalanceEntity>) {
        Log.i(vm.TAG, "getWalletBalanceForQr: value : $value")
        vm._qrWalletBalance.emit(value)

    }
}
