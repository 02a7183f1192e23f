/*
 * Holds the credit web view screen's state and starts a wallet balance refresh on a background
 * dispatcher when asked.
 */
package com.telnorio.hazer.ui.fragments.credit.webview

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import com.telnorio.hazer.extension.simpleClassName
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreditWebViewVM @Inject constructor(
    private val walletBalanceInMemoryOrLocalOrRemoteUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
): ViewModel(){
    private val TAG = CreditWebViewVM::class.simpleClassName()
    /**
     * Has no replay buffer, so a value emitted while nothing collects is dropped.
     */
    var loading = MutableSharedFlow<Boolean>()

    fun updateBalance() {
        Log.i(TAG, "updateBalance:  ")
        // Runs in viewModelScope on the IO dispatcher, so the refresh is cancelled when the view
        // model is cleared, and updateBalance returns at once without waiting for it.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            walletBalanceInMemoryOrLocalOrRemoteUseCase.updateWalletBalance()
        }
    }

    override fun onCleared() {
        Log.i(TAG, "onCleared: ")
        super.onCleared()
    }
}
