/*
 * Holds the state for a credit card registration screen. When the view model is built, it reads
 * the pan of the wallet's linked card from local storage. It also runs an issuance purchase and
 * forwards that purchase's response states. A single job field holds whichever of these coroutines
 * started last, and starting either one cancels the previous one.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletLinkedCardEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditUUIDEntity
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CardRegistrationContainerVM @Inject constructor(
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val profileAttrUseCase: ProfileAttrUseCase,
    private val creditUseCase: CreditUseCase,
    private val profileSharedUseCase: ProfileSharedUseCase,
    private val walletBalanceUseCase :WalletBalanceUseCase,
    val coroutineDispatchers: CoroutineDispatchers

    ) : ViewModel() {
    /**
     * Only the most recently launched load or purchase can be cancelled through this field,
     * because each launch overwrites it.
     */
    var job: Job? = null
    private val TAG = CardRegistrationContainerVM::class.java.simpleName
    /**
     * Starts at page 0, and nothing in this class changes it.
     */
    val currentViewPagerState = MutableStateFlow(0)

    /**
     * Holds an empty string until the local lookup finishes, and keeps it if there is no linked
     * card or it has no pan.
     */
    var linkedCardPan: MutableStateFlow<String> = MutableStateFlow("")
    private fun loadLinkedCardPan() {
        Log.i(TAG, "getLinkedCardPan: ")
        jobCancelingIfNeeded()
        job = viewModelScope.launch {
                val linkedCard: WalletLinkedCardEntity? = walletBalanceUseCase.getLinkedCardFromLocal()
                linkedCardPan.emit(linkedCard?.pan?:"")
        }
    }
    /**
     * This flow has no replay or buffer, so states emitted while nothing collects are dropped.
     */
    var issuancePurchase: MutableSharedFlow<ResponseState<CreditUUIDEntity>> =
        MutableSharedFlow()

    /** Whether each finished purchase succeeded; loading states are not passed on. */
    val issuancePurchaseResult: Flow<Boolean> = issuancePurchase
        .filter { it is ResponseState.Success || it is ResponseState.Error }
        .map { it is ResponseState.Success }

    init {
        loadLinkedCardPan()
    }

    /**
     * Calling this while the initial pan load is still running cancels that load. Each response is
     * re-emitted on the main dispatcher, keeping the order the use case produced.
     */
    fun issuancePurchase(balances:List<String>) {
        Log.i(TAG, "issuancePurchase: ")
        jobCancelingIfNeeded()
        job = viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            creditUseCase.issuancePurchase(balances).collect {
                withContext(coroutineDispatchers.mainDispatchers()){
                    issuancePurchase.emit(it)
                }
            }
        }
    }

    /**
     * Cancelling a null or already finished job has no effect.
     */
    private fun jobCancelingIfNeeded() {
        Log.i(TAG, "jobCancelingIfNeeded: ")
        job?.cancel()
    }
}
