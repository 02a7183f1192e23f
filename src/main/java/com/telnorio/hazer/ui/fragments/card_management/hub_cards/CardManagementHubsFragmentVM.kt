/*
 * Backs a screen that lists, adds, verifies, deletes and sets a default among the user's hub
 * transfer bank cards. Each public method starts a coroutine in viewModelScope, collects a
 * use-case flow, and re-emits each ResponseState onto its own private MutableSharedFlow. The
 * fragment observes these through read-only SharedFlow views. None of the flows replay, so a state
 * emitted before the fragment starts collecting is lost. verifyHubCard relies on sourceBankCardId
 * being set first.
 */
package com.telnorio.hazer.ui.fragments.card_management.hub_cards

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.UpdatedHubBankCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubAddCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubCardInquiryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.hub.HubAddCardRequest
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import com.telnorio.hazer.core.domain.hub.HubUseCase
import com.telnorio.hazer.ui.fragments.card_management.BankCardsManagementCallBacks
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CardManagementHubsFragmentVM @Inject constructor(
    private val bankCardCrudUseCase: BankCardCrudUseCase,
    private val hubUseCase: HubUseCase
) : ViewModel() {

    val TAG: String = CardManagementHubsFragmentVM::class.java.simpleName

    /**
     * A MutableSharedFlow with default settings has no replay and no buffer. emit suspends until
     * every current collector has taken the value, and with no collector the value is dropped.
     */
    private val _hubCardsFlow = MutableSharedFlow<ResponseState<List<BankCardEntity>>>()
    val hubCardsFlow: SharedFlow<ResponseState<List<BankCardEntity>>> = _hubCardsFlow.asSharedFlow()

    private val _hubCardDeleteFlow = MutableSharedFlow<ResponseState<Any?>>()
    val hubCardDeleteFlow: SharedFlow<ResponseState<Any?>> = _hubCardDeleteFlow.asSharedFlow()

    private val _verifyHubCard = MutableSharedFlow<ResponseState<HubCardInquiryEntity?>>()
    val verifyHubCardFlow: SharedFlow<ResponseState<HubCardInquiryEntity?>> =
        _verifyHubCard.asSharedFlow()

    private val _addHubCardResponseFlow = MutableSharedFlow<ResponseState<HubAddCardEntity>>()
    val addHubCardResponseFlow: SharedFlow<ResponseState<HubAddCardEntity>> =
        _addHubCardResponseFlow.asSharedFlow()

    private val _hubCardDefaultFlow = MutableSharedFlow<ResponseState<Any?>>()
    val hubCardDefaultFlow: SharedFlow<ResponseState<Any?>> = _hubCardDefaultFlow.asSharedFlow()

    /**
     * Must be set to a non-empty card id before verifyHubCard is called. While it is empty,
     * verifyHubCard does nothing and emits nothing.
     */
    var sourceBankCardId: String = ""

    var fragmentCallBack: BankCardsManagementCallBacks? = null

    fun getHubCardsList() {
        Log.i(TAG, "getHubCardsList: ")
        // Every call starts a new coroutine, so calling twice gives two concurrent collections
        // that both emit onto _hubCardsFlow.
        viewModelScope.launch {
            bankCardCrudUseCase.getTransferBankCards().collect {
                _hubCardsFlow.emit(it)
                Log.i(
                    TAG,
                    "getHubCardsList : _bankCards emitted -> : ${Gson().toJson(it.data)}}"
                )
            }
        }
    }

    fun deleteCard(bankCardEntity: BankCardEntity) {
        Log.i(TAG, "deleteCard: ${bankCardEntity.cardNumber}")
        viewModelScope.launch {
            // The card is deleted by its id alone; cardNumber is used only for the log line.
            bankCardCrudUseCase.deleteOriginBankCard(bankCardEntity.id).collect {
                _hubCardDeleteFlow.emit(it)
                Log.i(
                    TAG,
                    "deleteCard : _bankCardDeleteState emitted -> : ${Gson().toJson(it.data)}}"
                )
            }
        }
    }

    fun addNewCard() {
        Log.i(TAG, "addNewCard: ")
        viewModelScope.launch {
            // The request always carries the same fixed prefix string, and the method takes no
            // input from the caller.
            hubUseCase.addTransferCard(HubAddCardRequest("prefix:ewano://transfer.from.hub/"))
                .collect {
                    _addHubCardResponseFlow.emit(it)
                    Log.i(
                        TAG,
                        "addNewCard : _addCardResponse emitted -> : ${Gson().toJson(it.data)}}"
                    )
                }
        }
    }

    fun verifyHubCard(deepLink: String) {
        Log.i(TAG, "verifyHubCard: $deepLink")
        // Both the stored source card id and the deep link must be non-empty. Otherwise the call
        // returns silently and no state is emitted, so observers of verifyHubCardFlow see nothing.
        if (sourceBankCardId.isNotEmpty() && deepLink.isNotEmpty()) {
            viewModelScope.launch {
                hubUseCase.verifyCard(sourceBankCardId, deepLink).collect {
                    _verifyHubCard.emit(it)
                    Log.i(TAG, "verifyHubCard : _verifyHubCard emitted -> : }")
                }
            }
        }
    }

    fun setDefaultHubCard(defaultBankCard: BankCardEntity) {
        Log.i(TAG, "setDefaultCard request: " + defaultBankCard.cardNumber)
        viewModelScope.launch {
            // run makes defaultBankCard the receiver, so id, expireDate, cardTitle and isDefault
            // are read from it. isDefault is copied as it stands and is not forced to true here.
            val updatedBankCard = defaultBankCard.run {
                UpdatedHubBankCardEntity(id, expireDate, cardTitle, isDefault)
            }
            bankCardCrudUseCase.updateTransferBankCard(updatedBankCard).collect {
                _hubCardDefaultFlow.emit(it)
                // Unlike the other methods, this logs the whole ResponseState rather than only its
                // data.
                Log.i(TAG, "_bankCardDefaultState -> emitted : ${Gson().toJson(it)}")
            }
        }
    }
}
