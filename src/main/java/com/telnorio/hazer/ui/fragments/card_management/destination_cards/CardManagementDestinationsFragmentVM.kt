/*
 * Loads the saved destination bank cards for display and removes one card on request. Loading
 * collects the card flow from the bank card use case and re-emits each list, without null entries,
 * to destinationCards on the main dispatcher. Deleting first reads the full list from the profile
 * use case and drops the card whose normalized number matches. It then hands the shortened list to
 * the profile use case and sends it as a profile attribute, relaying every update state to
 * destinationCardDeleteState.
 */
package com.telnorio.hazer.ui.fragments.card_management.destination_cards

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.DestinationCardsRemoteResponse
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import com.telnorio.hazer.core.domain.profile.ProfileDestinationBankCardUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.telnorio.hazer.extension.getEnNumberAndRemoveColon
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CardManagementDestinationsFragmentVM  @Inject constructor(
    private val bankCardCrudUseCase: BankCardCrudUseCase,
    internal val profileDestinationBankCardUseCase: ProfileDestinationBankCardUseCase,
    internal val profileUpdateUseCase: ProfileUpdateUseCase,
    internal val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {


    /**
     * These shared flows have no replay, so a value emitted while nothing is collecting is lost;
     * the fragment has to collect before calling the load or delete methods.
     */
    private val _destinationCards = MutableSharedFlow<List<DestinationCardEntity>>()
    val destinationCards: SharedFlow<List<DestinationCardEntity>> = _destinationCards.asSharedFlow()

    private val _destinationCardDeleteState = MutableSharedFlow<ResponseState<Any>>()
    val destinationCardDeleteState : SharedFlow<ResponseState<Any>> = _destinationCardDeleteState.asSharedFlow()

    private val TAG = CardManagementDestinationsFragmentVM::class.java.simpleName

    /**
     * Key under which the remaining cards are sent in the profile attribute map.
     */
    private val PAYMENT_DESTINATION_CARDS = "paymentDestinationCards"

    fun getDestinationsCardList(){
        Log.d(TAG, "OtherCardsVM: ")
        viewModelScope.launch {
            // Null entries are filtered out of every list before it is passed on, so an emission
            // of [cardA, null] reaches collectors as [cardA].
            bankCardCrudUseCase.getDestinationBankCards().collect{
                withContext(coroutineDispatchers.mainDispatchers()){
                    _destinationCards.emit(it.filterNotNull())
                }
                Log.i(TAG, "getOtherPeopleCardList emitted -> : $it")
            }
        }
    }

    fun deleteDestinationCard(destinationCardEntity: DestinationCardEntity) {
        Log.i(TAG, "deleteDestinationCard: ")
        val destinationCards = arrayListOf<DestinationCardEntity>()
        viewModelScope.launch {
            // The read runs as its own job and is joined, so the list is complete before removal
            // starts; if this flow never completes, the join never returns and no deletion
            // happens.
            val getDestinationBankCardJob = viewModelScope.launch {
                profileDestinationBankCardUseCase.getDestinationBankCardList().collect {
                    destinationCards.addAll(it)
                }
            }
            getDestinationBankCardJob.join()
            viewModelScope.launch {
                // The passed entity's number is rewritten in place to its normalized form before
                // comparison, so the caller's object changes too.
                destinationCardEntity.cardNumber =
                    destinationCardEntity.cardNumber.getEnNumberAndRemoveColon()
                if (destinationCards.isNotEmpty()) {
                    // Only the first card with a matching number is removed; duplicates stay, and
                    // with no match the list goes on unchanged.
                    val itemToRemove = destinationCards.firstOrNull { it.cardNumber == destinationCardEntity.cardNumber }
                    if (itemToRemove != null) {
                        val index = destinationCards.indexOf(itemToRemove)
                        if (index != -1) {
                            destinationCards.removeAt(index)
                        }
                    }
                }

                // The list is handed over before the remote update starts, so this step happens
                // even if that update later fails.
                profileDestinationBankCardUseCase.addDestinationBankCards(cardList = destinationCards)

                // Only the number and title of each remaining card are copied into the request
                // entries.
                val destinationCardsRemoteResponse = arrayListOf<DestinationCardsRemoteResponse>()
                destinationCards.forEach {
                    destinationCardsRemoteResponse.add(
                        DestinationCardsRemoteResponse(
                            cardNumber = it.cardNumber,
                            cardTitle = it.cardTitle
                        )
                    )
                }
                val profileAttributes =
                    mutableMapOf<String, Any>(
                        PAYMENT_DESTINATION_CARDS to destinationCardsRemoteResponse,
                    )

                Log.i(TAG, "${PAYMENT_DESTINATION_CARDS} ->  $destinationCardsRemoteResponse ")
                // Every state the update flow emits is forwarded to destinationCardDeleteState on
                // the main dispatcher.
                profileUpdateUseCase.updateProfileAttributes(profileAttributes).collect {
                    withContext(coroutineDispatchers.mainDispatchers()){
                        _destinationCardDeleteState.emit(it)
                    }
                    Log.i(TAG, "_destinationCardDeleteState -> : $it")
                }
            }
        }
    }

}
