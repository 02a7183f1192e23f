/*
 * Loads the available card styles and saves the user's card choice into the profile's credit info.
 * Both public operations run in one coroutine slot, so starting either one cancels whatever the
 * other was still collecting. Card style results flow from the credit use case into a state flow
 * that replays the latest value. Updating the profile first needs the fragment to set
 * profileCreditInfoEntity and selectedCardStyleFlow. It then sends a rebuilt entity and re-emits
 * every response, and it keeps a local copy only on success.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_style

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.profile.toCardTypeEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CardStyleEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CardIssuanceStyleVM @Inject constructor(
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val profileAttrUseCase: ProfileAttrUseCase,
    private val creditUseCase: CreditUseCase,
    private val profileSharedUseCase: ProfileSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    val TAG = CardIssuanceStyleVM::class.java.simpleName

    /**
     * Read only when cardIssuanceUpdateInProfile builds its entity; if it is still null then, the
     * saved cardType is null.
     */
    val selectedCardStyleFlow: MutableStateFlow<CardStyleEntity?> = MutableStateFlow(null)

    /**
     * Starts as null, which means nothing has been requested yet, and keeps only the latest
     * response, so a collector that arrives later still gets the current list or error.
     */
    private val _cardStylesFlow: MutableStateFlow<ResponseState<List<CardStyleEntity>>?> =
        MutableStateFlow(null)
    val cardStylesFlow: SharedFlow<ResponseState<List<CardStyleEntity>>?> =
        _cardStylesFlow.asSharedFlow()

    /**
     * Has no replay or buffer, so emit suspends until current collectors take the value, and a
     * response emitted while nothing collects is lost.
     */
    private val _cardIssuanceUpdateState: MutableSharedFlow<ResponseState<Any>> =
        MutableSharedFlow()
    val cardIssuanceUpdateState: SharedFlow<ResponseState<Any>> =
        _cardIssuanceUpdateState.asSharedFlow()

    /**
     * Holds the single in-flight operation for both loading styles and updating the profile;
     * jobCancelingIfNeeded clears it before either starts a new one.
     */
    private var job: Job? = null

    /**
     * Source for every field copied into the update; it must be set beforehand or all string
     * fields go out as "" and otp as null.
     */
    var profileCreditInfoEntity: ProfileCreditInfoEntity? = null

    var isErrorForCardStylesApi = false

    fun getCardStyles() {
        Log.i(TAG, "getCardStyles: ")
        jobCancelingIfNeeded()
        job = viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // Each state the use case emits, for example loading and then a result, is forwarded
            // in order on the main dispatcher.
            creditUseCase.getCardStyles().collect { resposne ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _cardStylesFlow.emit(resposne)
                }
            }
        }
    }

    fun cardIssuanceUpdateInProfile(doPrint: Boolean) {
        Log.i(TAG, "doPrint: $doPrint")
        jobCancelingIfNeeded()
        job = viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            val creditInfoData = mutableMapOf<String, Any>()
            // Each missing field falls back to "", so the request always carries every key instead
            // of omitting it.
            val deliveryCityId = profileCreditInfoEntity?.creditDeliveryCityId ?: ""
            val creditDeliveryPostalcode = profileCreditInfoEntity?.creditDeliveryPostalcode ?: ""
            val creditDeliveryAddress = profileCreditInfoEntity?.creditDeliveryAddress ?: ""
            val creditDeliveryUserAddressLat =
                profileCreditInfoEntity?.creditDeliveryUserAddressLat ?: ""
            val creditDeliveryUserAddressLong =
                profileCreditInfoEntity?.creditDeliveryUserAddressLong ?: ""
            val creditDeliveryUserAddressTitle =
                profileCreditInfoEntity?.creditDeliveryAddressTitle ?: ""
            val birthPlace = profileCreditInfoEntity?.birthPlace ?: ""
            val birthPlaceId = profileCreditInfoEntity?.birthPlaceId ?: ""
            val ssnPlace = profileCreditInfoEntity?.ssnPlace ?: ""
            val ssnPlaceId = profileCreditInfoEntity?.ssnPlaceId ?: ""
            val creditUserCityId = profileCreditInfoEntity?.creditUserCityId ?: ""
            val creditUserAddress = profileCreditInfoEntity?.creditUserAddress ?: ""
            val creditUserPostalcode = profileCreditInfoEntity?.creditUserPostalcode ?: ""
            val creditUserAddressLat = profileCreditInfoEntity?.creditUserAddressLat ?: ""
            val creditUserAddressLong = profileCreditInfoEntity?.creditUserAddressLong ?: ""
            val creditUserAddressTitle = profileCreditInfoEntity?.creditUserAddressTitle ?: ""
            val newCreditInoInfo = ProfileCreditInfoEntity(
                cardType = selectedCardStyleFlow.value?.toCardTypeEntity(),
                otp = profileCreditInfoEntity?.otp,
                creditDeliveryCityId = deliveryCityId,
                creditDeliveryAddress = creditDeliveryAddress,
                creditDeliveryPostalcode = creditDeliveryPostalcode,
                creditDeliveryUserAddressLat = creditDeliveryUserAddressLat,
                creditDeliveryUserAddressLong = creditDeliveryUserAddressLong,
                creditDeliveryAddressTitle = creditDeliveryUserAddressTitle,
                birthPlace = birthPlace,
                birthPlaceId = birthPlaceId,
                ssnPlace = ssnPlace,
                ssnPlaceId = ssnPlaceId,
                cardPrint = doPrint,
                creditUserCityId = creditUserCityId,
                creditUserAddress = creditUserAddress,
                creditUserPostalcode = creditUserPostalcode,
                creditUserAddressLat = creditUserAddressLat,
                creditUserAddressLong = creditUserAddressLong,
                creditUserAddressTitle = creditUserAddressTitle
            )
            // The update use case receives a map whose single entry is the whole credit info under
            // this key.
            creditInfoData["creditInfo"] = newCreditInoInfo
            Log.i(TAG, "updateProfileAttr: ")
            profileUpdateUseCase.updateProfileAttributes(creditInfoData).collect { response ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    // Collectors see every response before the local write below, so a success
                    // shown in the UI can come just before the local copy changes.
                    _cardIssuanceUpdateState.emit(response)
                }
                // Only a successful remote update is written locally, so a failure leaves the
                // stored credit info as it was.
                if (response is ResponseState.Success) {
                    profileAttrUseCase.updateCreditInfoInLocal(newCreditInoInfo)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Work in viewModelScope, including the current job, is cancelled by the framework when
        // the model is cleared, so nothing else is stopped here.
        Log.i(TAG, "onCleared: ")
    }

    private fun jobCancelingIfNeeded() {
        Log.i(TAG, "jobCancelingIfNeeded: ")
        // Does nothing when no job is running; after it cancels a job it nulls the field so the
        // next call does not cancel that job twice.
        job?.let {
            it.cancel()
            job = null
        }
    }

}
