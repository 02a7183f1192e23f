/*
 * Loads one invoice's details into a replaying flow, starts background refreshes of the wallet
 * balance and profile whose results are only logged, and decides for a banner's action code
 * whether it is a browser service. Each request launches anew in the view model scope, so calling
 * one twice runs it twice. invoiceDetails replays the latest state to a new collector.
 * doBannerAction keeps nothing, so it must already be collected when
 * getConfigAndCheckThisActionCode runs, or that pair is dropped.
 */
package com.telnorio.hazer.ui.fragments.invoice

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.GiftCardDetailsEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRequestModel
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.invoice.InvoiceUseCase
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceViewModel @Inject constructor(
    private val invoiceUseCase: InvoiceUseCase,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val getProfileFromRemoteUseCase: GetProfileFromRemoteUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {
    private val TAG = InvoiceViewModel::class.java.simpleName

    /**
     * These three fields are held here for the screen to read and write; nothing in this class
     * reads them.
     */
    var giftCardDetails: GiftCardDetailsEntity? = null
    val shareContent = MutableStateFlow("")
    val userIsTouchingBannerListView = MutableStateFlow(false)

    /**
     * Replay of one gives a collector that starts after a result, for example after the view is
     * recreated, the latest state.
     */
    private val _invoiceDetails = MutableSharedFlow<ResponseState<WalletTransactionDetailsEntity>>(replay = 1)
    val invoiceDetails: SharedFlow<ResponseState<WalletTransactionDetailsEntity>> = _invoiceDetails.asSharedFlow()

    private val _doBannerAction = MutableSharedFlow<Pair<Boolean, String>>()
    val doBannerAction: SharedFlow<Pair<Boolean, String>> = _doBannerAction.asSharedFlow()

    fun getInvoiceDetails(transactionId: String, invoiceType: String) {
        Log.i(TAG, "getInvoiceDetails: $transactionId $invoiceType")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // Each state the use case emits is forwarded unchanged, so collectors see the use
            // case's loading, success and error states in order.
            invoiceUseCase.getInvoiceDetails(transactionId, invoiceType).collect { _invoiceDetails.emit(it) }
        }
    }

    fun updateWalletBalance() {
        Log.i(TAG, "updateWalletBalance: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // Uses a default request; the results are only logged.
            walletBalanceUseCase.getWalletBalanceFromRemote(WalletBalanceRequestModel()).collect {
                Log.i(TAG, "updateWalletBalance: $it")
            }
        }
    }

    fun updateProfile() {
        Log.i(TAG, "updateProfile: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            getProfileFromRemoteUseCase.getProfileFromRemote().collect {
                Log.i(TAG, "updateProfile: $it")
            }
        }
    }

    fun getConfiguration(): NewConfigurationEntity? =
        configSharedUseCase.getConfigFromMemoryOrLocal().configuration

    /**
     * Emits true with the code when it names a browser service of the config, else false with the
     * code, which the home screen handles.
     */
    fun getConfigAndCheckThisActionCode(code: String) {
        Log.i(TAG, "getConfigAndCheckThisActionCode: $code")
        viewModelScope.launch {
            // Comparing with true turns a null configuration or a null services list into false.
            // For example, a code matching one entry's code gives true, and anything else gives
            // false.
            val isBrowserService = getConfiguration()?.browserServices?.any { it.code == code } == true
            // Launched without the io dispatcher, on the scope's default dispatcher, since it only
            // reads config already in memory or local storage.
            _doBannerAction.emit(Pair(isBrowserService, code))
        }
    }
}
