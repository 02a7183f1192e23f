/*
 * Drives a card screen that keeps one CardInfoState in a StateFlow and sends one-off UI effects
 * through a SharedFlow. Construction starts three independent loads, each writing its own fields
 * with update: saved bank cards, the information dialog entry, and wage plus caption. The UI
 * reports actions through onEvent, which either edits the state directly or starts a coroutine.
 * That coroutine refreshes the card list, checks bank availability, and then either sets a payment
 * navigation flag or requests a sheba value through the ibn use case. Card refreshes re-find the
 * chosen card by its number in the new list, and timeCardsFetched records the last successful load
 * so payTax can decide whether to refetch.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import com.telnorio.hazer.core.domain.bankCard.IbnCardNumberUseCase
import com.telnorio.hazer.core.domain.card_info.CardInfoBankAvailabilityUseCase
import com.telnorio.hazer.core.domain.card_info.CardInfoUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Every state change goes through _cardInfoState.update, so each write copies the latest state and
 * changes only the fields it names. All coroutines run in viewModelScope and stop when the
 * ViewModel is cleared.
 */
@HiltViewModel
class CardInfoViewModel @Inject constructor(
    internal val availabilityUseCase: CardInfoBankAvailabilityUseCase,
    private val cardInfoUseCase: CardInfoUseCase,
    private val bankCardUseCase: BankCardCrudUseCase,
    private val ibnUseCase: IbnCardNumberUseCase,
    private val allConfigsFromRemoteUseCase: AllConfigsFromRemoteUseCase,
    private val contentSharedUseCase: ContentSharedUseCase,
    internal val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    internal val TAG = CardInfoViewModel::class.java.simpleName
    private val _cardInfoState = MutableStateFlow(CardInfoState())
    val cardInfoState: StateFlow<CardInfoState> = _cardInfoState.asStateFlow()
    /**
     * With the default MutableSharedFlow there is no replay, so an effect emitted while nothing
     * collects uiEffect is not delivered later.
     */
    private val _uiEffect = MutableSharedFlow<CardInfoEffect>()
    val uiEffect: SharedFlow<CardInfoEffect> = _uiEffect.asSharedFlow()
    /**
     * Holds the collector started by ShowCardBSH. It is cancelled before a new one starts, so only
     * one watcher can emit the card sheet effect.
     */
    private var cardsSheetJob: Job? = null

    /**
     * The three loads run as separate coroutines and may finish in any order.
     */
    init {
        getBankCards()
        getInformationContent()
        getScreenInfo()
    }

    private fun getInformationContent() {
        Log.i(TAG, "init calls: getInfoContent: ")
        viewModelScope.launch {
            // Reads locally stored content. A null list leaves the state untouched.
            val content = contentSharedUseCase.getContentFromLocal().informationDialogEntities
            if (content != null) {
                // An entry with a null serviceCategory does not match.
                val targetContent = content.find { it.serviceCategory == "cardInfo" }
                Log.i(TAG, "init calls: getInfoContent -> targetContent: $targetContent")
                // If no entry matches, the dialog entity already in state is kept rather than
                // cleared.
                _cardInfoState.update { it.copy(informationDialogEntity = targetContent ?: it.informationDialogEntity) }
            }
        }
    }

    private fun getBankCards() {
        Log.i(TAG, "init calls: getBankCards: ${cardInfoState.value}")
        viewModelScope.launch {
            // Each call starts a new collector, so calling this again from GetCardsAgain adds
            // another collection rather than replacing the first.
            bankCardUseCase.getAllOriginBankCards().collect { state ->
                Log.d(TAG, "getBankCards: state -> $state")
                // Every emission, including Loading and Error, is stored so the card sheet watcher
                // can react to it.
                _cardInfoState.update { it.copy(bankCardsState = state) }


                if (state is ResponseState.Success) {
                    // Picks the first card flagged as default. With none, cardNumber becomes empty
                    // and bankCardInput null, so every successful load resets the selection to the
                    // default card.
                    val defCard = state.data?.find { it.isDefault }
                    _cardInfoState.update {
                        it.copy(
                            cardNumber = defCard?.cardNumber ?: "",
                            isCardsRequested = false,
                            bankCardInput = defCard,
                            timeCardsFetched = System.currentTimeMillis()
                        )
                    }
                }
            }
        }
    }

    private fun getScreenInfo() {
        Log.i(TAG, "init calls: getScreenInfo: called ${cardInfoState.value}")
        viewModelScope.launch {
            // Wage and caption are fetched one after the other in the same coroutine and written
            // in one update.
            val wages = cardInfoUseCase.getCardInfoWage()
            val caption = cardInfoUseCase.getCardInfoCaption()
            _cardInfoState.update {
                it.copy(
                    wage = wages,
                    caption = caption,
                    bankCardsState = _cardInfoState.value.bankCardsState,
                    informationDialogEntity = it.informationDialogEntity
                )
            }
        }
    }

    private fun bankCardsIsExpired(): Boolean {
        // Example: cards fetched at 1,000 ms, now 61,000 ms and an expiry of 60,000 ms give a
        // delta of 60,000, which counts as expired because the test is inclusive.
        val delta = System.currentTimeMillis() - _cardInfoState.value.timeCardsFetched
        val expiryTime = allConfigsFromRemoteUseCase.getExpireTimeMs()
        val expired = delta >= expiryTime
        Log.i(TAG, "bankCardsIsExpired - expired -> $expired for $expiryTime")
        return expired
    }

    /**
     * Either refetches the cards or uses the current selection. Both paths end with
     * navigateToPayment set to true or false, and ResetNavigation sets it back to null.
     */
    private fun payTax() {
        Log.i(TAG, "payTax: called")
        if (bankCardsIsExpired()) {
            Log.d(TAG, "payTax: isExpired")
            // The selected number is captured before the refetch so the same card can be looked up
            // in the new list.
            val selectedItem = _cardInfoState.value.bankCardInput?.cardNumber
            Log.d(TAG, "payTax: selected item $selectedItem")
            viewModelScope.launch {
                // The flow is collected in full, so each emission, including Loading, replaces
                // bankCardsState and sets isLoading to true until a Success or Error arrives.
                bankCardUseCase.getAllOriginBankCards().collect { res ->
                    _cardInfoState.update {
                        it.copy(
                            isCardsRequested = true,
                            bankCardsState = res
                        )
                    }

                    if (res is ResponseState.Success) {
                        Log.d(TAG, "payTax: fetching cards is successfully done")
                        // If the chosen card is no longer in the list, item is null, cardNumber
                        // becomes empty and availability is checked for an empty number.
                        val item = res.data?.find { it.cardNumber == selectedItem }
                        Log.d(TAG, "payTax: pre item selected item by user found $item")
                        _cardInfoState.update {
                            it.copy(
                                cardNumber = item?.cardNumber ?: "",
                                isCardsRequested = false,
                                bankCardInput = item,
                                timeCardsFetched = System.currentTimeMillis()
                            )
                        }
                        // The availability result is stored in bankAvailability exactly as
                        // returned. Navigation is set to true only when that result is true.
                        val result = availabilityUseCase.checkBankAvailability(_cardInfoState.value.cardNumber)
                        Log.d(TAG, "payTax: is bank available: $result ")
                        _cardInfoState.update { it.copy(bankAvailability = result) }
                        if (!result) {
                            _cardInfoState.update { it.copy(navigateToPayment = false) }
                        } else
                            _cardInfoState.update {
                                it.copy(
                                    cardNumber = _cardInfoState.value.cardNumber,
                                    navigateToPayment = true
                                )
                            }
                    } else if (res is ResponseState.Error) {
                        // On Error only the request flag is cleared. The previous selection and
                        // fetch time stay, so the next payTax still sees the cards as expired and
                        // refetches.
                        _cardInfoState.update { it.copy(isCardsRequested = false) }
                    }


                }
            }
        } else {
            // The cards are fresh enough, so availability is checked on the card number already in
            // state without refetching.
            val result = availabilityUseCase.checkBankAvailability(_cardInfoState.value.cardNumber)
            Log.d(TAG, "payTax: is bank available: $result ")
            _cardInfoState.update { it.copy(bankAvailability = result) }
            if (!result) {
                _cardInfoState.update { it.copy(navigateToPayment = false) }
            } else
                _cardInfoState.update {
                    it.copy(
                        cardNumber = _cardInfoState.value.cardNumber,
                        navigateToPayment = true
                    )
                }
        }
    }


    /**
     * Unlike payTax, this refetches whenever a card is selected, regardless of expiry, then hands
     * off to getSheba.
     */
    private fun prepareSelectedCardBeforeSheba(usedBalances: List<String>, id: String?, pan: String?) {
        Log.i(TAG, "prepareSelectedCardBeforeSheba: called")
        viewModelScope.launch {
            val selectedItem = _cardInfoState.value.bankCardInput?.cardNumber
            Log.d(TAG, "prepareSelectedCardBeforeSheba: selectedItem: $selectedItem")
            // With no selected card there is nothing to re-find, so the caller's id and pan go
            // straight to getSheba.
            if (selectedItem != null) {
                bankCardUseCase.getAllOriginBankCards().collect { res ->
                    _cardInfoState.update {
                        it.copy(
                            isCardsRequested = true,
                            bankCardsState = res
                        )
                    }

                    if (res is ResponseState.Success) {
                        Log.d(TAG, "prepareSelectedCardBeforeSheba: fetching cards is successfully done")
                        val item = res.data?.find { it.cardNumber == selectedItem }
                        Log.d(TAG, "prepareSelectedCardBeforeSheba: pre item selected item by user found $item")
                        _cardInfoState.update {
                            it.copy(
                                cardNumber = item?.cardNumber ?: "",
                                isCardsRequested = false,
                                bankCardInput = item,
                                timeCardsFetched = System.currentTimeMillis()
                            )
                        }
                        // Availability is recorded here but does not gate the request: getSheba
                        // runs whatever the result.
                        val result = availabilityUseCase.checkBankAvailability(_cardInfoState.value.cardNumber)
                        Log.d(TAG, "prepareSelectedCardBeforeSheba: is bank available: $result ")
                        _cardInfoState.update { it.copy(bankAvailability = result) }
                        _cardInfoState.update {
                            it.copy(
                                cardNumber = _cardInfoState.value.cardNumber
                            )
                        }
                        // The re-found card's id wins over the caller's id. pan is passed through
                        // unchanged, so a non-null pan overrides the refreshed card number inside
                        // getSheba.
                        getSheba(usedBalances, item?.id ?: id, pan)
                    } else if (res is ResponseState.Error) {
                        // On Error no sheba request is made, and any pending card-sheet request
                        // flag is cleared.
                        _cardInfoState.update { it.copy(userRequestedCards = null) }
                        Log.d(TAG, "prepareSelectedCardBeforeSheba: getAllOriginBankCards is not successful: ${res.localException}")
                    }

                }
            } else getSheba(usedBalances, id, pan)
        }
    }


    /**
     * The joined balances string is only written to the log.
     */
    internal fun getSheba(usedBalances: List<String>, id: String?, pan: String?) {
        val ids = usedBalances.joinToString(",")
        Log.i(TAG, "getSheba: called with balances: $ids")
        Log.i(TAG, "getSheba: called with id: $id")
        // Runs on the IO dispatcher and switches to the main dispatcher for each state write.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val card = _cardInfoState.value.bankCardInput
            // Explicit arguments take priority over the selected card, then the empty string. For
            // example, a null pan with selected card 1234 resolves to 1234, and with no card at
            // all both pan and id resolve to empty.
            val resolvedPan = pan ?: card?.cardNumber ?: ""
            val resolvedId = id ?: card?.id ?: ""
            // Each emission of the use case, intermediate or final, replaces shebaState.
            ibnUseCase.getIbnFromCardNumber(resolvedPan, resolvedId).collect { ibn ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _cardInfoState.update {
                        it.copy(
                            shebaState = ibn,
                        )
                    }
                }
            }
        }
    }


    fun onEvent(event: CardInfoEvent) {
        Log.i(TAG, "onEvent: called with $event")
        when (event) {
            is CardInfoEvent.GetSheba -> prepareSelectedCardBeforeSheba(event.usedBalances, event.id, event.pan)
            is CardInfoEvent.PayTax -> payTax()
            is CardInfoEvent.ShowCardBSH -> {
                // Marks the request before the watcher starts. isCardsRequested is true only if a
                // card load is still in flight.
                _cardInfoState.update {
                    it.copy(
                        isCardsRequested = it.bankCardsState is ResponseState.Loading,
                        userRequestedCards = true
                    )
                }
                cardsSheetJob?.cancel()
                // Collecting a StateFlow delivers its current value first, so if the cards have
                // already loaded, the sheet effect is emitted at once.
                cardsSheetJob = viewModelScope.launch {
                    // distinctUntilChanged compares bankCardsState by equality, so updates to
                    // other fields do not retrigger the sheet.
                    _cardInfoState
                        .map { it.bankCardsState }
                        .distinctUntilChanged()
                        .collect { state ->
                            when (state) {
                                is ResponseState.Success -> {
                                    // The flag check opens the sheet once per request. Clearing
                                    // the flag to null stops later card refreshes from reopening
                                    // it while the job keeps collecting.
                                    if (_cardInfoState.value.userRequestedCards == true) {
                                        _uiEffect.emit(CardInfoEffect.ShowCardBSH(state.data ?: emptyList(), false))
                                        _cardInfoState.update { it.copy(userRequestedCards = null) }
                                    }
                                }

                                is ResponseState.Error -> {
                                    if (_cardInfoState.value.userRequestedCards == true) {
                                        // Error sends an empty list with true as the second
                                        // argument, where Success sends the loaded cards with
                                        // false.
                                        _uiEffect.emit(CardInfoEffect.ShowCardBSH(emptyList(), true))
                                        _cardInfoState.update { it.copy(userRequestedCards = null) }
                                    }
                                }

                                else -> {}
                            }
                        }

                }
            }

            // Setting the flag first lets a still-running sheet watcher show the result of the
            // reload. getBankCards also resets the selection to the default card on success.
            CardInfoEvent.GetCardsAgain -> {
                _cardInfoState.update { it.copy(userRequestedCards = true) }
                getBankCards()
            }

            is CardInfoEvent.UpdateBankCardInput -> _cardInfoState.update {
                // The button is enabled only for a non-empty card number; an input whose number is
                // empty disables it.
                it.copy(
                    cardNumber = event.bankCardInput.cardNumber,
                    isButtonEnabled = event.bankCardInput.cardNumber.isNotEmpty(),
                    bankCardInput = event.bankCardInput
                )
            }
            is CardInfoEvent.UpdateBankCardNumber -> {
                Log.d(TAG, "onEvent: UpdateBankCardNumber: ${event.bankCard}")
                // Typed numbers update cardNumber and currentCardNumber but leave bankCardInput as
                // it was. The expired payTax path and sheba preparation look up bankCardInput's
                // number, not the typed one.
                _cardInfoState.update {
                    it.copy(
                        cardNumber = event.bankCard,
                        isButtonEnabled = event.bankCard.isNotEmpty(),
                        currentCardNumber = event.currentBankCard
                    )
                }
            }

            // Clears navigateToPayment to null, a value payTax never writes.
            CardInfoEvent.ResetNavigation -> _cardInfoState.update { it.copy(navigateToPayment = null) }
        }
    }
}
