/*
 * Refreshes the wallet balance and exposes each result state to the result screen. updateBalance
 * collects the use case's update flow on the IO dispatcher inside viewModelScope, which cancels
 * the collection when the ViewModel is cleared. Each collected ResponseState is re-emitted into a
 * shared flow that the UI reads through updateBalanceFlow.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.result

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CloseCreditExitResultViewModel @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val walletBalanceInMemoryOrLocalOrRemoteUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
) : ViewModel() {

    private val TAG: String = CloseCreditExitResultViewModel::class.java.simpleName

    /**
     * A replay of 1 lets a collector that subscribes after an emission still receive the latest
     * state.
     */
    private val _updateBalanceFlow = MutableSharedFlow<ResponseState<WalletBalanceEntity>>(1)
    val updateBalanceFlow = _updateBalanceFlow.asSharedFlow()

    /**
     * Each call launches a separate collection, so two calls feed two streams into the same shared
     * flow.
     */
    fun updateBalance() {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            walletBalanceInMemoryOrLocalOrRemoteUseCase.updateWalletBalanceFlow().collect {
                _updateBalanceFlow.emit(it)
            }
        }
    }
}
