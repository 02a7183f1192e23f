/*
 * Holds the main activity's shared state and hands its work to use cases. Two nullable StateFlows
 * carry a pending shop code and shop-balance id for the activity's observers. The methods verify
 * payment-gateway and direct-debit callbacks, save callbacks, read and store the theme code, and
 * decide whether a linked card grants the card item. Use cases not injected through the
 * constructor are fetched from the application's Hilt entry point on every call, so those methods
 * need a Context.
 */
package com.telnorio.hazer.ui.activity

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.domain.dark_mode.ThemeConfigUseCase
import com.telnorio.hazer.core.domain.direct_debit.DDebitVerifyUseCase
import com.telnorio.hazer.core.domain.ipgCallback.IpgCallbackUseCase
import com.telnorio.hazer.di.EntryPoint

import dagger.hilt.android.EntryPointAccessors

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val ipgCallbackUseCase: IpgCallbackUseCase,
    private val themeConfigUseCase: ThemeConfigUseCase,
    private val dDebitVerifyUseCase: DDebitVerifyUseCase,
): ViewModel() {

    private val TAG = MainActivityViewModel::class.java.simpleName
    /**
     * Pending shop code; null means nothing to open, and MainActivityShopCodeObserver sets it back
     * to null after navigating.
     */
    var state = MutableStateFlow<String?>(null)
    var shopBalanceIdState = MutableStateFlow<String?>(null)


     /**
      * Returns the model parsed from the callback data whether or not it is null; only a model
      * whose paymentStatus is true also starts a wallet balance refresh.
      */
     fun verifyIpgStatus(data: String, context: Context): IpgCallBackModel? {
        Log.i(TAG, "verifyIpgStatus: ")
        val hiltEntryPoint =
            EntryPointAccessors.fromApplication(
                context,
                EntryPoint.Provider::class.java
            )

        val payIpgUseCase = hiltEntryPoint.payIpgUseCase
        Log.i(TAG, "verifyIpgStatus: $data")
        val dataModel = payIpgUseCase.verifyIpgStatusFromIntent(data)
        if (dataModel?.paymentStatus == true) {
            Log.d(TAG, "verifyIpgStatus: ")
            val remoteUseCase = hiltEntryPoint.walletBalanceUseCaseFromLocalOrRemote
            // The refresh runs in viewModelScope, so this method returns before it finishes, and
            // it is cancelled if the view model is cleared.
            viewModelScope.launch {
                remoteUseCase.updateWalletBalance()
            }
        }
        return dataModel
    }

fun saveIpgCallback(ipgCallBackModel: IpgCallBackModel){
    ipgCallbackUseCase.saveIpgCallback(ipgCallBackModel)
}
    fun getThemCode() : Int {
        return themeConfigUseCase.themeCode
    }

    fun saveThemCode(themeCode: Int) {
        themeConfigUseCase.setThemeCodeMode(themeCode)
    }

    fun getAccessibilityToEwanoCardItem(context: Context): Boolean{
        Log.i(TAG, "getAccessibilityToEwanoCardItem: ")
        val hiltEntryPoint = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        val walletBalanceUseCase = hiltEntryPoint.walletBalanceUseCase
        val linkedCard = walletBalanceUseCase.getLinkedCardFromLocal()
        Log.i(TAG, "getAccessibilityToEwanoCardItem: linkedCard: ${linkedCard != null}")
        val isLinkedCardNull = linkedCard == null
        // Plain let on a nullable value: a missing card or null status reaches the lambda as null
        // and gives false; matching ignores case, so "active" passes.
        val isLinkedCardStatusActive = linkedCard?.status.let { status ->
            status != null && status.equals("ACTIVE", true)
        }
        val isLinkedCardProviderHampa = linkedCard?.provider.let { provider ->
            provider != null && provider.equals("Hampa", true)
        }
        // True only for an existing, active card from the Hampa provider; status "ACTIVE" with
        // provider "hampa" gives true, a null provider gives false.
        val hasAccessibility = !isLinkedCardNull && isLinkedCardStatusActive && isLinkedCardProviderHampa
        Log.i(TAG, "getAccessibilityToEwanoCardItem: isLinkedCardNull: $isLinkedCardNull isLinkedCardStatusActive: $isLinkedCardStatusActive " +
                "isLinkedCardProviderHampa: $isLinkedCardProviderHampa hasAccessibility: $hasAccessibility")
        return hasAccessibility
    }

    fun ddebitVerify(data: String): DDebitCallbackModel {
        Log.i(TAG, "ddebitVerify: called")
        return dDebitVerifyUseCase.verifyAndGetCallbackModel(data)
    }
}
