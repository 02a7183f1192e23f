/*
 * Runs the last step of contract activation. activeContract() requests activation for the stored
 * credit account and forwards each ResponseState into a shared flow for the screen to collect.
 * updateBalance() refreshes the wallet balance in the background and exposes no result. The
 * remaining getters are synchronous pass-throughs to the use cases, each logging its call.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase
import com.telnorio.hazer.core.domain.support.SupportUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ActivationResultVM @Inject constructor(
    private val closeCreditUseCase: CloseCreditUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val supportUseCase: SupportUseCase,
    private val walletBalance: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
) : ViewModel() {
    private val TAG: String = ActivationResultVM::class.java.simpleName
    /**
     * Created with no replay and no buffer, so a state emitted while nothing is collecting is
     * dropped, and a collector that subscribes later never sees it.
     */
    private val _activeContract: MutableSharedFlow<ResponseState<Any?>> = MutableSharedFlow()
    val activeContract: SharedFlow<ResponseState<Any?>> = _activeContract.asSharedFlow()

    fun activeContract() {
        Log.i(TAG, "activeContract: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // A null account id is replaced by an empty string, so an activation request is still
            // sent rather than skipped.
            closeCreditUseCase.activateContract(closeCreditUseCase.getCreditAccountId() ?: "")
                .collect { _activeContract.emit(it) }
        }
    }

    fun updateBalance() {
        Log.i(TAG, "updateBalance: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // The call is fire-and-forget: its outcome and any failure stay inside the coroutine,
            // and callers get no signal when it finishes.
            walletBalance.updateWalletBalance()
        }
    }

    fun getSupportPhoneNumber(): String {
        Log.i(TAG, "getSupportPhoneNumber: ")
        return supportUseCase.getSupportTell()
    }

    fun getCreditAccountId(): String {
        Log.i(TAG, "getCreditAccountId: ")
        // Uses the same null-to-empty fallback as the activation call, so callers never receive
        // null.
        return closeCreditUseCase.getCreditAccountId() ?: ""
    }

    fun getOrg(): Boolean {
        Log.i(TAG, "getOrg: ")
        return closeCreditUseCase.getOrg()
    }

    fun getBalanceId(): String {
        Log.i(TAG, "getBalanceId: ")
        return closeCreditUseCase.getBalanceId()
    }

}
