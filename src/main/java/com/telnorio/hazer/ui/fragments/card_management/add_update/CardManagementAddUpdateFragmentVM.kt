/*
 * Backs the card add and edit screen: each action builds a request from a card entity, launches a
 * coroutine on an IO context, collects the matching use-case flow and re-emits every ResponseState
 * on the main dispatcher into one of four shared flows that the screen observes. Origin and
 * transfer card edits share the update flow, while destination card changes are saved locally
 * first and then sent to the server as a profile attribute. The shared flows have no replay, so a
 * state emitted while nothing is collecting is lost, and the screen has to start collecting before
 * it calls an action.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.UpdatedHubBankCardEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardManagementEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity2
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.NewOriginBankCardRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.UpdateOriginBankCardRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import com.telnorio.hazer.core.domain.device.DeviceUseCase
import com.telnorio.hazer.core.domain.profile.ProfileDestinationBankCardUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CardManagementAddUpdateFragmentVM @Inject constructor(
    private val bankCardCrudUseCase: BankCardCrudUseCase,
    private val profileDestinationBankCardUseCase: ProfileDestinationBankCardUseCase,
    private val profileSharedUseCase: ProfileSharedUseCase,
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val deviceUseCase: DeviceUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers

) : ViewModel() {
    private val TAG = CardManagementAddUpdateFragmentVM::class.java.simpleName
    /**
     * Starts as false and is public and mutable, so callers set it directly; no method in this
     * class changes it.
     */
    val isBtnEnable = MutableStateFlow(false)

    /**
     * With no replay and no buffer, emit suspends until every current subscriber has taken the
     * value, and when there are no subscribers the value is dropped; both branches of
     * updateBankCard emit here.
     */
    private val _bankCardUpdateState = MutableSharedFlow<ResponseState<BankCardEntity?>>()
    private val bankCardUpdateState = _bankCardUpdateState.asSharedFlow()

    fun getBankCardUpdateState(): SharedFlow<ResponseState<BankCardEntity?>> = bankCardUpdateState

    private val _bankCardAddState = MutableSharedFlow<ResponseState<BankCardEntity?>>()
    private val bankCardAddState = _bankCardAddState.asSharedFlow()

    fun getBankCardAddState(): SharedFlow<ResponseState<BankCardEntity?>> = bankCardAddState


    /**
     * Typed as ResponseState<Any> because it carries whatever the profile attribute update
     * returns, not a card.
     */
    private val _destinationCardUpdateState = MutableSharedFlow<ResponseState<Any>>()
    private val destinationCardUpdateState = _destinationCardUpdateState.asSharedFlow()

    fun getDestinationCardUpdateState(): SharedFlow<ResponseState<Any>> =
        destinationCardUpdateState


    private val _destinationCardAddState = MutableSharedFlow<ResponseState<Any>>()
    private val destinationCardAddState = _destinationCardAddState.asSharedFlow()

    fun getDestinationCardAddState(): SharedFlow<ResponseState<Any>> = destinationCardAddState

    /**
     * The only key in the attribute map sent to the server; its value is the full destination card
     * list as DestinationCardEntity2 objects.
     */
    private val DESTINATION_CARDS_KEY = "paymentDestinationCards"


    /**
     * cardType picks the request shape and the use-case call; any value other than the two matched
     * strings does nothing and emits no state.
     */
    fun updateBankCard(bankCardEntity: BankCardEntity, cardType: String) {
        Log.i(TAG, "updateBankCard : cardType => $cardType")
        // Only id, expiry, default flag and title go into the origin request; the card number from
        // the entity is not sent on update.
        if (cardType == "ORIGIN_CARD") {
            //real Card
            val updatedCard = UpdateOriginBankCardRequest(
                id = bankCardEntity.id, expireDate = bankCardEntity.expireDate,
                defaultCard = bankCardEntity.isDefault,
                cardTitle = bankCardEntity.cardTitle

            )

            Log.i(TAG, "updatedCard : card id => ${updatedCard.id}")
            Log.i(TAG, "updatedCard : card cardTitle => ${updatedCard.cardTitle}")
            Log.i(TAG, "updatedCard : card isDefault => ${updatedCard.defaultCard}")


            // Every call starts its own coroutine, so repeated calls run concurrent requests that
            // all report into the same update flow.
            viewModelScope.launch(
                context = coroutineDispatchers.ioDispatchersWithSupervisorJob()
            ) {
                bankCardCrudUseCase.updateOriginBankCard(updatedCard).collect { bankCardState ->
                    withContext(context = coroutineDispatchers.mainDispatchers()) {
                        _bankCardUpdateState.emit(bankCardState)
                    }
                    Log.i(TAG, "_bankCardUpdateState emitted :")

                }
            }
        } else if (cardType == "TRANSFER_CARD") {

            // The transfer branch uses a different entity that names the title field title, but
            // its results go to the same _bankCardUpdateState, so a collector cannot tell which
            // branch produced a state.
            val updatedCard = UpdatedHubBankCardEntity(
                id = bankCardEntity.id,
                expireDate = bankCardEntity.expireDate,
                title = bankCardEntity.cardTitle,
                isDefault = bankCardEntity.isDefault
            )
            Log.i(TAG, "updatedCard : card id => ${updatedCard.id}")
            Log.i(TAG, "updatedCard : card cardTitle => ${updatedCard.title}")
            Log.i(TAG, "updatedCard : card isDefault => ${updatedCard.isDefault}")


            viewModelScope.launch(
                context = coroutineDispatchers.ioDispatchersWithSupervisorJob()
            ) {
                bankCardCrudUseCase.updateTransferBankCard(updatedCard).collect { bankCardState ->
                    withContext(context = coroutineDispatchers.mainDispatchers()) {
                        _bankCardUpdateState.emit(bankCardState)
                    }
                    Log.i(TAG, "_bankCardUpdateState emitted :")

                }
            }
        }


    }

     /**
      * Suspends until the device use case returns and passes its pair back unchanged.
      */
     suspend fun getRealDate(): Pair<Map<String, String>, String?> {
        Log.i(TAG, "getRealDate: ")
        return deviceUseCase.getRealTime()
    }

    /**
     * Sends only number, title and expiry, so defaultCard, logged below, keeps the request's own
     * default value instead of taking the entity's isDefault.
     */
    fun addBankCard(bankCardEntity: BankCardEntity) {

        Log.i(TAG, "addBankCard: ")

        val newCard = NewOriginBankCardRequest(
            cardNumber = bankCardEntity.cardNumber,
            cardTitle = bankCardEntity.cardTitle,
            expireDate = bankCardEntity.expireDate
        )
        Log.i(TAG, "newCard : card cardTitle => ${newCard.cardTitle}")
        Log.i(TAG, "newCard : card default => ${newCard.defaultCard}")


        viewModelScope.launch(
            context = coroutineDispatchers.ioDispatchersWithSupervisorJob()
        ) {
            bankCardCrudUseCase.addOriginBankCard(newCard).collect { bankCardState ->
                withContext(context = coroutineDispatchers.mainDispatchers()) {
                    _bankCardAddState.emit(bankCardState)
                }
                Log.i(TAG, "_bankCardAddState emitted :")

            }
        }

    }

    /**
     * Finds the stored card by cardNumber and changes only its title, then saves the list locally
     * and pushes it to the server; unlike the other actions this one launches on the plain IO
     * dispatcher, not the supervisor variant.
     */
    fun updateDestinationCard(destinationCardEntity: DestinationCardEntity) {

        Log.i(TAG, "updateDestinationCard: ")


        // Created outside the launch and the collect, so the same list instance is filled by the
        // collect block below.
        var destinationCardList = ArrayList<DestinationCardEntity>()
        viewModelScope.launch(
            context = coroutineDispatchers.ioDispatchers()
        ) {
            // The whole edit, save and sync path runs once for each profile the local flow emits;
            // a null destination list counts as empty.
            profileSharedUseCase.getProfileFromLocalFlow().collect { profileEntity ->
                destinationCardList.addAll(
                    profileEntity.attributes.destinationCardsList ?: arrayListOf()
                )

                // With an empty list, or with no card matching the number, no save or server call
                // happens and no state is emitted, so the screen gets no response.
                if (destinationCardList.isNotEmpty()) {
                    // find returns the first card with an equal number, so if the same number
                    // appears twice only the first one is edited.
                    var foundDestinationCard =
                        destinationCardList.find { it.cardNumber == destinationCardEntity.cardNumber }
                    if (foundDestinationCard != null) {

                        //edit new title
                        foundDestinationCard.cardTitle = destinationCardEntity.cardTitle
                        // The title was already set on the object held in the list, so writing it
                        // back at its own index leaves the list contents the same; for example,
                        // with [A 1111 "x", B 2222 "y"] and input 2222 "z", B becomes "z", the
                        // index is 1, and [A, B "z"] is saved.
                        var indexOfFound = destinationCardList.indexOf(foundDestinationCard)
                        destinationCardList[indexOfFound] = foundDestinationCard

                        Log.i(
                            TAG,
                            "destinationCards.indexOf(foundDestinationCard): $indexOfFound"
                        )
                        //update local db

                        profileDestinationBankCardUseCase.addDestinationBankCards(
                            destinationCardList
                        )


                        //update server
                        var serverDestinationCardList = ArrayList<DestinationCardEntity2>()
                        // The full list is mapped, not only the edited card: pan comes from
                        // cardNumber and fullname from cardTitle.
                        destinationCardList.forEach { destinationCard ->
                            serverDestinationCardList.add(
                                DestinationCardEntity2(
                                    pan = destinationCard.cardNumber,
                                    fullname = destinationCard.cardTitle
                                )
                            )

                        }
                        var profileAttribute = LinkedHashMap<String, Any>()
                        profileAttribute[DESTINATION_CARDS_KEY] = serverDestinationCardList
                        Log.i(TAG, "$DESTINATION_CARDS_KEY -> ${serverDestinationCardList.size} cards")
                        // Runs after the local save, so the local copy is already changed even if
                        // the server update then reports a failure state.
                        profileUpdateUseCase.updateProfileAttributes(profileData = profileAttribute)
                            .collect { responseState ->
                                withContext(context = coroutineDispatchers.mainDispatchers()) {
                                    _destinationCardUpdateState.emit(responseState)
                                }
                                Log.i(TAG, "_destinationCardUpdateState emitted :")
                            }

                    }
                }
            }
        }


    }

    /**
     * Appends the new card to the current stored list without comparing card numbers, so adding a
     * number that is already present leaves two entries, both saved locally and sent to the
     * server.
     */
    fun addDestinationCard(destinationCardEntity: DestinationCardEntity) {

        Log.i(TAG, "addDestinationCard: ")
        var currentDestinationCards = ArrayList<DestinationCardEntity>()

        viewModelScope.launch(
            context = coroutineDispatchers.ioDispatchersWithSupervisorJob()
        ) {
            // Each list the flow emits triggers a full append, local save and server update; the
            // list is created outside the launch and the collect, so every pass fills the same
            // instance.
            profileDestinationBankCardUseCase.getDestinationBankCardList().collect {
                destinationCardEntityList ->

                currentDestinationCards.addAll(destinationCardEntityList)

                //add to current List
                currentDestinationCards.add(destinationCardEntity)

                //update local db

                profileDestinationBankCardUseCase.addDestinationBankCards(currentDestinationCards)
                Log.i(TAG, "added profileDestinationBankCardUseCase:")
                //update server
                var serverDestinationCardList = ArrayList<DestinationCardEntity2>()
                // Same mapping as in updateDestinationCard: cardNumber becomes pan and cardTitle
                // becomes fullname.
                currentDestinationCards.forEach { destinationCard ->
                    serverDestinationCardList.add(
                        DestinationCardEntity2(
                            pan = destinationCard.cardNumber,
                            fullname = destinationCard.cardTitle
                        )
                    )

                }
                var profileAttribute = LinkedHashMap<String, Any>()
                profileAttribute[DESTINATION_CARDS_KEY] = serverDestinationCardList
                // Server results go to _destinationCardAddState, separate from the edit flow, so
                // the screen can handle add and edit responses differently.
                profileUpdateUseCase.updateProfileAttributes(profileData = profileAttribute)
                    .collect { responseState ->
                        withContext(context = coroutineDispatchers.mainDispatchers()) {
                            _destinationCardAddState.emit(responseState)
                        }
                        Log.i(TAG, "_destinationCardAddState emitted :")
                    }
            }
        }


    }

    /**
     * Synchronous, with no coroutine: it returns whatever the config use case returns right away.
     */
    fun getCardManagementObjectFromConfig(): CardManagementEntity {
        Log.i(TAG, "getCardManagementObject: ")

        return configSharedUseCase.getCardManagementObject()
    }

}
