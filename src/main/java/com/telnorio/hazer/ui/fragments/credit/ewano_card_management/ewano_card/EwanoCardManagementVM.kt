/*
 * Drives a screen for managing a linked wallet card. It reads the card number, background image
 * data and dynamic password status from local storage, and calls use cases that refresh the wallet
 * balance, reset the credit password, turn the dynamic password on or off, block the card and exit
 * credit. Each action launches its own coroutine in viewModelScope, collects the use-case flow and
 * re-emits every item on a matching flow for the UI. The shared flows have no replay, so a screen
 * has to subscribe before it triggers an action, or the results are lost.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletLinkedCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.CreditOtp
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRequestModel
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import com.telnorio.hazer.data.enums.LinkedCardCardStatusEnum
import com.telnorio.hazer.data.enums.SecondPasswordStatusEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Hilt builds this ViewModel with the injected use cases and dispatchers. Several collector
 * helpers receive the instance itself.
 */
@HiltViewModel
class EwanoCardManagementVM @Inject constructor(
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val creditUseCase: CreditUseCase,
    val profileAttrUseCase: ProfileAttrUseCase,
    val profileUpdateUseCase: ProfileUpdateUseCase,
    private val profileSharedUseCase: ProfileSharedUseCase,
    val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    val TAG = EwanoCardManagementVM::class.java.simpleName
    /**
     * Created with MutableSharedFlow(), which has no replay or buffer, so a card number emitted
     * while nobody collects is dropped.
     */
    val cardNumberFlow: MutableSharedFlow<String> = MutableSharedFlow()
    val cardImageUrlAndCardTitleFlow: MutableSharedFlow<Pair<String?, String?>> = MutableSharedFlow()
    /**
     * Each private-style flow is internal and mutable, paired with a public read-only view built
     * by asSharedFlow, so screens can observe but not emit.
     */
    internal val _creditResetPasswordFlow: MutableSharedFlow<ResponseState<Any?>> = MutableSharedFlow()
    val creditResetPasswordFlow: SharedFlow<ResponseState<Any?>> = _creditResetPasswordFlow.asSharedFlow()
    internal val _activeDynamicPasswordRequestFlow: MutableSharedFlow<ResponseState<Any?>> = MutableSharedFlow()
    val activeDynamicPasswordRequestFlow: SharedFlow<ResponseState<Any?>> = _activeDynamicPasswordRequestFlow.asSharedFlow()
    internal val _deActiveDynamicPasswordRequestFlow: MutableSharedFlow<ResponseState<Any?>> = MutableSharedFlow()
    val deActiveDynamicPasswordRequestFlow: SharedFlow<ResponseState<Any?>> = _deActiveDynamicPasswordRequestFlow.asSharedFlow()
    internal val _dynamicPasswordStatusFlow: MutableSharedFlow<SecondPasswordStatusEnum> = MutableSharedFlow()
    val dynamicPasswordStatusFlow: SharedFlow<SecondPasswordStatusEnum> = _dynamicPasswordStatusFlow.asSharedFlow()
    internal val _cardBlockingAnnouncementFlow: MutableSharedFlow<ResponseState<Any>> = MutableSharedFlow()
    val cardBlockingAnnouncementFlow: SharedFlow<ResponseState<Any>> = _cardBlockingAnnouncementFlow.asSharedFlow()
    /**
     * Unlike the shared flows, this StateFlow always holds a value, INACTIVE until set, and hands
     * the latest one to any new collector.
     */
    internal val _handleUiFlow: MutableStateFlow<LinkedCardCardStatusEnum> = MutableStateFlow(LinkedCardCardStatusEnum.INACTIVE)
    val handleUiFlow: StateFlow<LinkedCardCardStatusEnum> = _handleUiFlow.asStateFlow()
    internal val _exitFromCreditFlow: MutableSharedFlow<ResponseState<Any?>> = MutableSharedFlow()
    val exitFromCreditFlow: SharedFlow<ResponseState<Any?>> = _exitFromCreditFlow.asSharedFlow()
    internal val _walletBalancesFlow: MutableSharedFlow<ResponseState<WalletBalanceEntity>> = MutableSharedFlow()
    val walletBalancesFlow: SharedFlow<ResponseState<WalletBalanceEntity>> = _walletBalancesFlow.asSharedFlow()
    internal val _updatedWalletBalancesFlowBlockFlow: MutableSharedFlow<ResponseState<WalletBalanceEntity>> = MutableSharedFlow()
    val updatedWalletBalancesForBlockFlow: SharedFlow<ResponseState<WalletBalanceEntity>> = _updatedWalletBalancesFlowBlockFlow.asSharedFlow()
    var dynamicPassIsActivating = false

    fun callWalletBalances() {
        Log.i(TAG, "callWalletBalances: ")
        // Collection runs on the context given by coroutineDispatchers, not the main dispatcher,
        // and handling of each balance result is left to WalletBalancesCollector.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            walletBalanceUseCase.getWalletBalanceFromRemote(WalletBalanceRequestModel()).collect(WalletBalancesCollector(this@EwanoCardManagementVM))
        }
    }

    fun cardBlockingAnnouncementSuccessfully() {
        Log.i(TAG, "cardBlockingAnnouncementSuccessfully: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // Sends the same remote request as callWalletBalances but hands the results to a
            // different collector, so the refresh after blocking can be handled apart from an
            // ordinary refresh.
            walletBalanceUseCase.getWalletBalanceFromRemote(WalletBalanceRequestModel()).collect(BlockedCardWalletBalancesCollector(this@EwanoCardManagementVM))
        }
    }

    fun getDynamicPasswordStatus() {
        Log.i(TAG, "getDynamicPasswordStatus: ")
        // No dispatcher is given, so this runs on viewModelScope's default main dispatcher.
        viewModelScope.launch {
            // Emits one status for every value the local profile flow yields, for as long as that
            // flow keeps emitting.
            profileAttrUseCase.getProfileAttrsFromLocal().collect { profileAttrs ->
                val status = profileAttrs?.creditInfo?.otp?.status
                // Only the exact text "ACTIVE" maps to ACTIVE. A null profile, credit info, otp or
                // status, or any other text such as "active", maps to INACTIVE.
                _dynamicPasswordStatusFlow.emit(
                    if (status == SecondPasswordStatusEnum.ACTIVE.name) SecondPasswordStatusEnum.ACTIVE
                    else SecondPasswordStatusEnum.INACTIVE
                )
            }
        }
    }

    fun getEwanoCardNumberFromLocal() {
        Log.i(TAG, "getCardNumber: ")
        viewModelScope.launch {
            val linkedCard: WalletLinkedCardEntity? = walletBalanceUseCase.getLinkedCardFromLocal()
            // Without a linked card nothing is emitted, so collectors of cardNumberFlow keep
            // waiting.
            if (linkedCard != null) {
                cardNumberFlow.emit(linkedCard.pan)
                Log.d(TAG, "getCardNumber: emitted")
            }
        }
    }

    fun getEwanoCardBackgroundImage() {
        viewModelScope.launch {
            // CardBackgroundImageCollector gets this instance so it can handle each credit info
            // item from local storage.
            profileAttrUseCase.getCreditInfoFromLocal().collect(CardBackgroundImageCollector(this@EwanoCardManagementVM))
        }
    }

    fun creditResetPassword() {
        Log.i(TAG, "creditResetPassword: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            creditUseCase.creditResetPassword().collect {
                _creditResetPasswordFlow.emit(it)
            }
        }
    }

    /**
     * The flag selects both the status text sent to the server and which result flow receives the
     * responses. true sends "ACTIVE" to the active flow, and false sends "INACTIVE" to the
     * deactive flow.
     */
    fun activeDynamicPassword(active: Boolean) {
        Log.i(TAG, "activeDynamicPassword: $active ")
        if (active) {
            viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
                creditUseCase.activeOrDeActiveDynamicPassword("ACTIVE").collect {
                    _activeDynamicPasswordRequestFlow.emit(it)
                }
            }
        } else {
            viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
                creditUseCase.activeOrDeActiveDynamicPassword("INACTIVE").collect {
                    _deActiveDynamicPasswordRequestFlow.emit(it)
                }
            }
        }
    }

    fun cardBlockingAnnouncement() {
        Log.i(TAG, "cardBlockingAnnouncement: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // Always requests the "BLOCK" status. The UI observes the result on
            // cardBlockingAnnouncementFlow.
            creditUseCase.changeWalletCardStatus("BLOCK").collect {
                _cardBlockingAnnouncementFlow.emit(it)
            }
        }
    }

    fun exitFromCredit() {
        Log.i(TAG, "exitFromCredit: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            creditUseCase.exitFromCredit().collect {
                _exitFromCreditFlow.emit(it)
            }
        }
    }

    /**
     * Reading and saving run in order. An inner job reads the stored credit info and stamps it
     * with the new otp status, and the save starts only after that job has finished.
     */
    fun updateDynamicPasswordStatus(status: SecondPasswordStatusEnum) {
        Log.i(TAG, "updateDynamicPasswordStatus: " + status.name)
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            var creditInfoEntity = ProfileCreditInfoEntity()
            val creditInfoMap: MutableMap<String, Any> = LinkedHashMap()
            // Read the stored credit info with the new status, then save it once that job is done
            viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
                // Each emitted value replaces the entity, so the last one wins. A null value keeps
                // the previous entity. For example, with nothing stored and status INACTIVE, the
                // result is a default ProfileCreditInfoEntity with CreditOtp("INACTIVE").
                profileAttrUseCase.getCreditInfoFromLocal().collect { creditInfo ->
                    creditInfoEntity = (creditInfo ?: creditInfoEntity).copy(otp = CreditOtp(status.name))
                }
            }.invokeOnCompletion {
                // invokeOnCompletion also runs when the read job fails or is cancelled, and then
                // the default or last-read entity is saved.
                creditInfoMap["creditInfo"] = creditInfoEntity
                viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
                    // The map is copied into a new HashMap under the key "creditInfo", and the
                    // final entity is wrapped in a Ref.ObjectRef before both go to
                    // CreditInfoUpdater with this ViewModel.
                    CreditInfoUpdater(HashMap<String, Any>(creditInfoMap), Ref.ObjectRef<ProfileCreditInfoEntity>().also { it.element = creditInfoEntity }, this@EwanoCardManagementVM).update()
                }
            }
        }
    }
}
