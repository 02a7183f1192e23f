/*
 * Backs a refund-to-bank-card screen. It holds the typed amount and card number as state flows and
 * exposes one-shot results (balance, card lists, commission, card refresh) as shared flows. Each
 * loader launches on the IO dispatcher, collects a use-case flow and switches to the main
 * dispatcher before it emits or writes fields such as savedOriginCards, cardsRequestTime and
 * selectedCardId. A non-empty value sent to validAmount starts a commission request through the
 * collector set up in init. isCardsIdsExpired compares cardsRequestTime with a submit time, and
 * refreshListAndSourceCardIdConfirm re-fetches cards, re-binds selectedCard and then releases
 * refreshCardsConfirm.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.cash_out.RefundAmountEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import com.telnorio.hazer.core.domain.cash_out.RefundAmountUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter

@HiltViewModel
class CardRefundFragmentVM @Inject constructor(
    private val contentSharedUseCase: ContentSharedUseCase,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val walletBalanceInMemoryOrLocalOrRemoteUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
    private val configBanksUseCase: ConfigBanksUseCase,
    private val bankCardUseCase: BankCardCrudUseCase,
    private val crudUseCase: BankCardCrudUseCase,
    private val allConfigsFromRemoteUseCase: AllConfigsFromRemoteUseCase,
    private val refundAmountUseCase: RefundAmountUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG = this::class.java.simpleName
    /**
     * Raw text from the amount field; together with cardNumber it drives isButtonEnable.
     */
    val amount: MutableStateFlow<String> = MutableStateFlow("")
    val cardNumber: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * On each background Success this is replaced with the list from the response; an Error keeps
     * the previous list.
     */
    val findDefaultCard: MutableStateFlow<ArrayList<BankCardEntity>> =
        MutableStateFlow(ArrayList())

    /**
     * Shared flows built with MutableSharedFlow() have no replay, so a value emitted while nothing
     * collects is dropped.
     */
    private val _walletBalanceFlow = MutableSharedFlow<ResponseState<Long>>()
    val walletBalanceFlow = _walletBalanceFlow.asSharedFlow()
    /**
     * Last known balance; it becomes 0 whenever a state carries no data, as loading and error
     * states may.
     */
    var walletBalanceValue: Long = 0

    /**
     * Wall-clock milliseconds of the last card fetch. It stays 0 until the first fetch, so
     * isCardsIdsExpired(0, now) reports expiry for any realistic expiry time.
     */
    var cardsRequestTime: Long = 0
    var isErrorStatus: Boolean = false
    /**
     * Starts as true so the screen shows loading until the first background card response arrives.
     */
    var isResponseIsLoading = MutableStateFlow(true)
    private val _originCards = MutableSharedFlow<ResponseState<List<BankCardEntity>>>()
    val originCards = _originCards.asSharedFlow()
    var savedOriginCards: ArrayList<BankCardEntity> = arrayListOf()
    /**
     * Enables the button only when both fields hold text; for example amount "5000" with an empty
     * card number gives false.
     */
    val isButtonEnable: Flow<Boolean> = combine(
        amount,
        cardNumber
    ) { amount, cardNumber ->
        amount.isNotEmpty() && cardNumber.isNotEmpty()
    }
    /**
     * Emits true only on a successful refresh and false on Loading or Error.
     */
    private val _successRefreshCard = MutableSharedFlow<Boolean>()
    val successRefreshCard = _successRefreshCard.asSharedFlow()
    // opens the confirmation once the card ids are refreshed
    val refreshCardsConfirm = successRefreshCard.filter { it }
    // the amount that passed the min, max and step checks, or "" when it did not
    val validAmount = MutableSharedFlow<String>()
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage = _errorMessage.asSharedFlow()
    private val _cashOutResult = MutableSharedFlow<ResponseState<PaymentConfirmEntity>>()
    val cashOutResult = _cashOutResult.asSharedFlow()
    private val _loadingBtnState = MutableSharedFlow<Boolean>()
    val loadingBtnState = _loadingBtnState.asSharedFlow()
    /**
     * Set by refreshId when a re-fetched card matches selectedCard by number; otherwise it keeps
     * its old value.
     */
    var selectedCardId: String = ""
    var selectedCard: BankCardEntity? = null

    private val _refundCommission: MutableSharedFlow<ResponseState<RefundAmountEntity>> =
        MutableSharedFlow()
    val refundCommission = _refundCommission.asSharedFlow()
    /**
     * Forwards every state from the use case, in order, with the amount string passed through
     * unchanged.
     */
    fun getRefundCommission(amount: String) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            refundAmountUseCase.getRefundCommission(amount).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _refundCommission.emit(it)
                }
            }
        }
    }

    /**
     * Holds an empty entity until loadInformationContent emits.
     */
    private val _informationContent = MutableStateFlow(InformationDialogEntity())
    val informationContent: StateFlow<InformationDialogEntity> = _informationContent.asStateFlow()

    init {
        loadInformationContent()
        // This collector lives for the whole viewModelScope, and the empty-string filter keeps a
        // failed validation from requesting a commission.
        viewModelScope.launch { validAmount.filter { it.isNotEmpty() }.collect { getRefundCommission(it) } }
    }


    /**
     * Each call starts another collector that logs the current amount and every later change until
     * viewModelScope is cancelled; it sends no request.
     */
    fun makeCashOut() {
        Log.i(TAG, "makeCashOut:")
        viewModelScope.launch {
            amount.collect {
                Log.i(TAG, "makeCashOut : $it")
            }
        }
    }

    private fun loadInformationContent() {
        Log.i(TAG, "getInfoContent: ")
        viewModelScope.launch {
            // Picks the entry whose serviceCategory is "cardRefund". It falls back to an empty
            // entity when the list is null or has no match.
            contentSharedUseCase.getContentFromLocal().informationDialogEntities?.let { entities ->
                val targetContent = entities.find { it.serviceCategory == "cardRefund" }
                Log.i(TAG, "getInfoContent -> targetContent: $targetContent")
                _informationContent.emit(targetContent ?: InformationDialogEntity())
            } ?: _informationContent.emit(InformationDialogEntity())
        }
    }


    fun getWalletBalance() {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // Every state, including loading and error, updates walletBalanceValue before it is
            // re-emitted.
            walletBalanceInMemoryOrLocalOrRemoteUseCase.getWalletMainBalance().collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    walletBalanceValue = it.data ?: 0
                    _walletBalanceFlow.emit(it)
                    Log.i(TAG, "getWalletBalance: from local : $walletBalanceValue")
                }
            }

        }
    }

    /**
     * This getter and the min, step and error-message ones below read straight from the bank
     * config on each call, with no caching.
     */
    fun getMaxCashOut(): Long {
        Log.d(TAG, "getMaxCashOut: ")
        return configBanksUseCase.getMaxCashOutAmount()
    }

    fun getMinCashOut(): Long {
        Log.d(TAG, "getMinCashOut: ")
        return configBanksUseCase.getMinCashOutAmount()
    }

    fun getMaxAmountErrorMessage(): String {
        Log.i(TAG, "getMaxAmountErrorMessage: ")
        return configBanksUseCase.getMaxAmountErrorMessage()
    }

    fun getStepCashOut(): Long {
        Log.d(TAG, "getStepCashOut: ")
        return configBanksUseCase.getStepCashOutAmount()
    }

    /**
     * With doingBackground true, responses only update internal state and findDefaultCard, and
     * nothing is emitted on originCards. With false, every state is forwarded to originCards and
     * cardsRequestTime is stamped on each one, loading and error included.
     */
    fun getOriginCards(doingBackground: Boolean) {
        Log.i(TAG, "getOriginCards: $doingBackground ")
        if (doingBackground) {
            viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
                bankCardUseCase.getOriginBankCards().collect { cards ->
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        when (cards) {
                            is ResponseState.Success -> {
                                // The list is cleared and refilled rather than reassigned, so
                                // anyone holding savedOriginCards sees the new contents.
                                savedOriginCards.clear()
                                savedOriginCards.addAll(cards.data as ArrayList<BankCardEntity>)
                                isResponseIsLoading.emit(false)
                                isErrorStatus = false
                                findDefaultCard.emit(cards.data as ArrayList<BankCardEntity>)
                                cardsRequestTime = System.currentTimeMillis()
                            }

                            is ResponseState.Loading -> {
                                isResponseIsLoading.emit(true)
                            }

                            is ResponseState.Error -> {
                                // An error empties the saved cards but leaves findDefaultCard and
                                // cardsRequestTime as they were.
                                isErrorStatus = true
                                isResponseIsLoading.emit(false)
                                savedOriginCards.clear()
                            }
                        }
                    }
                }
            }
        } else {
            viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
                bankCardUseCase.getOriginBankCards().collect {
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _originCards.emit(it)
                        cardsRequestTime = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    fun refreshListAndSourceCardIdConfirm() {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            crudUseCase.getOriginBankCards().collect { cards ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    when (cards) {
                        is ResponseState.Success -> {
                            savedOriginCards.clear()
                            savedOriginCards.addAll(cards.data as ArrayList<BankCardEntity>)
                            // refreshId runs before true is emitted, so refreshCardsConfirm
                            // subscribers read the updated selectedCardId.
                            refreshId(cards.data as ArrayList<BankCardEntity>)
                            _successRefreshCard.emit(true)
                            _loadingBtnState.emit(false)
                            cardsRequestTime = System.currentTimeMillis()
                        }

                        is ResponseState.Loading -> {
                            // The button shows its loading state while the cards are re-fetched.
                            _loadingBtnState.emit(true)
                            _successRefreshCard.emit(false)

                        }

                        is ResponseState.Error -> {
                            savedOriginCards.clear()
                            _successRefreshCard.emit(false)
                            _loadingBtnState.emit(false)
                        }
                    }
                }
            }
        }
    }

    fun isCardsIdsExpired(requestTime: Long, submitTime: Long): Boolean {
        Log.i(TAG, "isCardsIdsExpired: ")
        // Example: a request at 1000 and a submit at 61000 with a 60000 ms expiry give 60000 >=
        // 60000, so an exact match counts as expired.
        val realTime = submitTime - requestTime
        return realTime >= allConfigsFromRemoteUseCase.getExpireTimeMs()
    }

    private fun refreshId(cards: List<BankCardEntity>) {
        Log.i(TAG, "refreshId: ")
        // Strips dashes in place on the fetched entities, for example "1234-5678" becomes
        // "12345678", so later readers of savedOriginCards also see dash-free numbers.
        cards.onEach { card ->
            card.cardNumber = card.cardNumber.filterNot { it == '-' }
        }

        // The match compares against selectedCard's stored number as is, so it only hits when that
        // number is dash-free too; with no match, the old selection is kept.
        val targetCard = cards.find { it.cardNumber == selectedCard?.cardNumber }
        targetCard?.let {
            selectedCardId = it.id
            selectedCard = it
        }
    }

    fun getBankCodeByCardNumber(cardNumber: String): String {
        Log.i(TAG, "getBankCodeByCardNumber: ")
        // Delegates the lookup from card number to bank name to the bank config.
        return configBanksUseCase.getBankName(cardNumber)
    }

}
