/*
 * Runs two wallet operations for the balance banner on the IO dispatcher inside viewModelScope, so
 * they are cancelled when the ViewModel is cleared, and publishes the results through shared
 * flows. activeGift relays each ResponseState from the gift activation into activeGiftFlow.
 * updateBalance refreshes the wallet balance and then emits Unit on updateBalanceFlow. Both shared
 * flows are built with no replay and no buffer, so a value emitted while nothing is collecting is
 * lost.
 */
package com.telnorio.hazer.ui.fragments.campaign_score

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.ActiveGiftBalanceEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceId
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CampaignBalanceBannerVM @Inject constructor(
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val walletBalanceInMemoryOrLocalOrRemoteUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase
) : ViewModel() {

    private val TAG= CampaignBalanceBannerVM::class.simpleName
    val animationState= MutableStateFlow(false)
    private val isFirstTime = MutableStateFlow(true)

    /**
     * Returns the MutableStateFlow itself rather than a read-only view, so any caller can change
     * it. It starts as true.
     */
    fun isFirstTime() = isFirstTime

    private val _activeGiftFlow: MutableSharedFlow<ResponseState<ActiveGiftBalanceEntity>> =
        MutableSharedFlow()
    val activeGiftFlow: SharedFlow<ResponseState<ActiveGiftBalanceEntity>> = _activeGiftFlow.asSharedFlow()
    val updateBalanceFlow= MutableSharedFlow<Unit>()
    fun activeGift(walletBalanceId: WalletBalanceId) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // collect keeps running until the use-case flow completes. Each call launches a new
            // coroutine, so repeated calls can interleave their emissions on activeGiftFlow.
            walletBalanceUseCase.activeGiftBalance(walletBalanceId).collect {
                _activeGiftFlow.emit(it)
            }
        }

    }

    fun updateBalance(){
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            Log.i(TAG, "updateBalance: start update balance")

            // The Unit emission below happens only after this call returns normally. If it throws,
            // nothing is emitted and the end log line is skipped.
            walletBalanceInMemoryOrLocalOrRemoteUseCase.updateWalletBalance()
            Log.i(TAG, "updateBalance: end update balance")
            updateBalanceFlow.emit(Unit)

        }
    }
}
