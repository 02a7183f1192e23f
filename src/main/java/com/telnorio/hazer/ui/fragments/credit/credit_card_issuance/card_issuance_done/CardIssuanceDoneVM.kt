/*
 * Holds the data the done screen reads. getCreditInfo starts a coroutine in viewModelScope that
 * collects locally stored credit info and copies each emission into preparedCreditInfo on the main
 * dispatcher. getLinkedCard reads the linked card from the wallet use case directly, on the
 * caller's thread. preparedCreditInfo stays null until the first emission arrives, so readers must
 * handle null.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_done

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.source.entity.account.WalletLinkedCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CardIssuanceDoneVM @Inject constructor(
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val profileAttrUseCase: ProfileAttrUseCase,
     internal val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    var TAG = CardIssuanceDoneVM::class.java.simpleName

    /**
     * Overwritten by every emission of the collected flow, so it always holds the latest value
     * seen so far.
     */
    var preparedCreditInfo: ProfileCreditInfoEntity? = null

    fun getCreditInfo() {
        Log.i(TAG, "getCreditInfo: ")
        // Every call launches one more collector, and collection ends when viewModelScope is
        // cancelled.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            profileAttrUseCase.getCreditInfoFromLocal().collect {
                // The write happens on the main dispatcher, so the UI reads the field from the
                // same thread that sets it.
                withContext(coroutineDispatchers.mainDispatchers()) {
                    preparedCreditInfo=it
                }
            }
        }
    }

    fun getLinkedCard(): WalletLinkedCardEntity? {
        return walletBalanceUseCase.getLinkedCardFromLocal()
    }
}
