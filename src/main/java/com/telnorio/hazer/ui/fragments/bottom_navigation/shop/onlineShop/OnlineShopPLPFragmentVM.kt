/*
 * Serves the online shop listing screen with read access to app configuration and to the ids of
 * wallet balances stored on the device. The configuration is read once when the view model is
 * built and kept in a public property. The online shop entity is fetched from the shared config
 * use case on each request. The balance ids are read by blocking the caller until the local wallet
 * lookup finishes.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop.QrShopListViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class OnlineShopPLPFragmentVM @Inject constructor(
    private val sharedUseCase: ConfigSharedUseCase,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG = QrShopListViewModel::class.java.simpleName

    /**
     * Read once at construction, so it does not follow later configuration changes unless a caller
     * reassigns this var.
     */
    var configurationEntity: NewConfigurationEntity? =
        sharedUseCase.getConfigFromMemoryOrLocal().configuration

    /**
     * Delegates to the shared use case on every call; nothing is cached here.
     */
    fun getOnlineShopFromConfig(): OnlineShopEntity {
        return sharedUseCase.getOnlineShops()
    }

    // The returned list is filled from the local wallet balances before it is returned.
    fun getBalancesIdFromLocal(): List<String> {
        // Ids keep the order of the stored balances; if the local lookup or its balances list is
        // null, the safe-call chain skips the loop and an empty list is returned.
        val balanceIds = ArrayList<String>()
        // Runs on the IO dispatcher with a supervisor job while the caller waits for the result.
        runBlocking(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            walletBalanceUseCase.getAllWalletBalanceFromLocal()?.balances?.forEach {
                balanceIds.add(it.balanceId)
            }
        }
        return balanceIds
    }


}
