/*
 * Reads QR shop settings from the app configuration and collects the ids of locally stored wallet
 * balances for the QR shop list screen. Both config getters go through getConfigFromMemoryOrLocal
 * and walk the same path to the qrShop entry, while getBalancesIdFromLocal holds its caller until
 * the local wallet read finishes.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop

import dagger.hilt.android.lifecycle.HiltViewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.source.entity.config.configuration.QrShopEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@HiltViewModel
class QrShopListViewModel @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {


    private val TAG = QrShopListViewModel::class.java.simpleName

    /**
     * Returns the whole qrShop entry; getTitle performs its own config lookup and reads only the
     * title from the same path.
     */
    fun getQrShopFromConfig(): QrShopEntity {
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.qrShop
    }

    fun getTitle(): String {
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.qrShop.title
    }

    /**
     * Waits for the local wallet lookup, so the result and the log hold every id it found.
     */
    fun getBalancesIdFromLocal(): List<String> {
        // Stays empty when the local wallet record or its balance list is null, so callers get an
        // empty list rather than null.
        val ids = arrayListOf<String>()
        // The calling thread is held while the block runs on the IO dispatcher, so a call from the
        // main thread makes the UI wait for the lookup as well.
        runBlocking(coroutineDispatchers.ioDispatchers()) {
            walletBalanceUseCase.getAllWalletBalanceFromLocal()?.balances?.forEach {
                // Ids are appended in the order the balances list gives them, and duplicates are
                // kept.
                ids.add(it.balanceId)
            }
        }
        Log.d(TAG, "getBalancesIdFromLocal: ids : $ids")
        return ids
    }
}
