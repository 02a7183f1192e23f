/*
 * Backs the web view screen with a loading flow, a page title LiveData that starts as an empty
 * string, and a national code check that asks the profile use case again on every read.
 * updateBalance starts a wallet balance refresh in viewModelScope, so the work is cancelled when
 * the ViewModel is cleared.
 */
package com.telnorio.hazer.ui.fragments.webview

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.domain.profile.ProfileDataCheckUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebViewFragmentViewModel @Inject constructor(
    private val profileDataCheckUseCase: ProfileDataCheckUseCase,
    private val walletBalanceInMemoryOrLocalOrRemoteUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG = WebViewFragmentViewModel::class.java.simpleName
    /**
     * Created with no replay and no buffer, so a value emitted while nothing collects is dropped,
     * and with collectors present emit suspends until they take it.
     */
    var loading = MutableSharedFlow<Boolean>()

    private val pageTitle = MutableLiveData<String>("")
    fun getPageTitle() = pageTitle

    val userHasNationalCode: Boolean
        get() {
            Log.d(TAG, "getUserHasNationalCode: ")
            return profileDataCheckUseCase.getUserHasNationalCode()
        }

    fun updateBalance() {
        Log.i(TAG, "updateBalance:  ")
        // Returns at once; the refresh runs on the injected background dispatcher and nothing here
        // reports its result.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) { walletBalanceInMemoryOrLocalOrRemoteUseCase.updateWalletBalance() }
    }

    override fun onCleared() {
        Log.i(TAG, "onCleared: ")
        super.onCleared()
    }

}
