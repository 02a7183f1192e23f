/*
 * Collects a user's credit and delivery addresses from locally stored credit info and saves an
 * edited delivery address to the profile. getUserCreditAndDeliveryAddresses feeds userAddressFlow;
 * updateProfileAttrCreditInfoDeliveryFileds sends the new credit info remotely, then mirrors it
 * locally and reports every response through updateDeliveryAddress. Both share the single job
 * slot, so starting one cancels whichever of them is still running. The profile credit info loaded
 * at construction is the base whose other fields are carried over into each update.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_address

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.profile.getNeededCreditAddress
import com.telnorio.hazer.core.data.extension.profile.getNeededDeliveryAddress
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CardAddressVM @Inject constructor(
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val profileAttrUseCase: ProfileAttrUseCase,
    private val creditUseCase: CreditUseCase,
    private val profileSharedUseCase: ProfileSharedUseCase,

    private val coroutineDispatchers: CoroutineDispatchers

) : ViewModel() {
    val TAG = CardAddressVM::class.java.simpleName
    var callBack: CardAddressFragmentCallBacks? = null


    /**
     * Holds the most recent address-list or update coroutine; jobCancelingIfNeeded cancels it
     * before a new one is stored.
     */
    var job: Job? = null
    /**
     * Set only by the construction-time load and never cancelled by jobCancelingIfNeeded.
     */
    private var profileLoadJob: Job? = null
    val selectedAddressFromList = MutableStateFlow<AddressDetailsEntity?>(null)

    /**
     * Stays null until the first address collection finishes; afterwards it holds a list with zero
     * to two entries per collected credit info.
     */
    private val _userAddressFlow = MutableStateFlow<List<AddressDetailsEntity>?>(null)
    val userAddressFlow = _userAddressFlow.asStateFlow()

    /**
     * Uses the default MutableSharedFlow settings with no replay, so a response emitted while
     * nothing collects is not kept for later collectors.
     */
    private val _updateDeliveryAddress = MutableSharedFlow<ResponseState<Any>>()
    val updateDeliveryAddress = _updateDeliveryAddress.asSharedFlow()
    /**
     * Set only after a successful remote update, to the same entity that was written to local
     * storage.
     */
    var prepareUpdatedCreditInfo: ProfileCreditInfoEntity? = null
    /**
     * Filled asynchronously by getProfileCreditInfoFromLocal; while it is still null, updates fall
     * back to the null defaults below.
     */
    var profileCreditInfoEntity: ProfileCreditInfoEntity? = null

    fun getUserCreditAndDeliveryAddresses() {
        Log.i(TAG, "getUserCreditAndDeliveryAddresses: ")
        // This call cancels the previous address or update job. The profile load started from
        // init is tracked separately.
        jobCancelingIfNeeded()
        val addresses: ArrayList<AddressDetailsEntity> =
            arrayListOf<AddressDetailsEntity>()
        job = viewModelScope.launch {
            // collect returns only when the local credit-info flow completes, so the list is
            // emitted once, after that point.
            profileAttrUseCase.getCreditInfoFromLocal().collect {

                // For each non-null emission, the credit address is added before the delivery
                // address, and an address with an empty fullAddress is skipped.
                if (it != null) {
                    it.getNeededCreditAddress().let {
                        if (it.fullAddress.isNotEmpty()) {
                            Log.d(TAG, "getNeededCreditAddress : ${it.fullAddress}")
                            addresses.add(it)
                        }
                    }

                    it.getNeededDeliveryAddress().let {
                        if (it.fullAddress.isNotEmpty()) {
                            Log.d(TAG, "getNeededDeliveryAddress : ${it.fullAddress}")
                            addresses.add(it)
                        }
                    }


                }
            }

            // If every emission was null or had empty addresses, an empty list is emitted rather
            // than null.
            _userAddressFlow.emit(addresses)
        }
    }

    fun updateProfileAttrCreditInfoDeliveryFileds(
        cityId: String,
        postalCode: String,
        fullAddress: String,
        addressLat: String,
        addressLng: String,
        addressTitle: String
    ) {
        Log.i(TAG, "updateProfileAttrCreditInfoDeliveryFileds: ")
        jobCancelingIfNeeded()
        val creditInfoData = mutableMapOf<String, Any>()
        // With a null entity, cardType and otp become null, text fields become "" and cardPrint
        // becomes false; the six delivery fields always come from the arguments.
        with(profileCreditInfoEntity) {
            val newCreditInoInfo =
                ProfileCreditInfoEntity(
                    cardType = this?.cardType,
                    otp = this?.otp,
                    creditDeliveryCityId = cityId,
                    creditDeliveryAddress = fullAddress,
                    creditDeliveryPostalcode = postalCode,
                    creditDeliveryUserAddressLat = addressLat,
                    creditDeliveryUserAddressLong = addressLng,
                    creditDeliveryAddressTitle = addressTitle,

                    birthPlace = this?.birthPlace ?: "",
                    birthPlaceId = this?.birthPlaceId ?: "",
                    ssnPlace = this?.ssnPlace ?: "",
                    ssnPlaceId = this?.ssnPlaceId ?: "",
                    cardPrint = this?.cardPrint ?: false,

                    creditUserCityId = this?.creditUserCityId ?: "",
                    creditUserAddress = this?.creditUserAddress ?: "",
                    creditUserPostalcode = this?.creditUserPostalcode ?: "",
                    creditUserAddressLat = this?.creditUserAddressLat ?: "",
                    creditUserAddressLong = this?.creditUserAddressLong ?: "",
                    creditUserAddressTitle = this?.creditUserAddressTitle ?: ""
                )
            // The whole entity is sent under the single key "creditInfo", not as separate delivery
            // fields.
            creditInfoData["creditInfo"] = newCreditInoInfo
            Log.i(
                TAG,
                "updateProfileAttrCreditInfoDeliveryFileds: sending credit info"
            )
            job = viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
                profileUpdateUseCase.updateProfileAttributes(creditInfoData).collect {
                    // Local storage and prepareUpdatedCreditInfo change only on Success; other
                    // states are still forwarded below.
                    if (it is ResponseState.Success) {
                        profileAttrUseCase.updateCreditInfoInLocal(newCreditInoInfo)
                        prepareUpdatedCreditInfo = newCreditInoInfo
                    }
                    // Emission is switched to the main dispatcher so collectors receive each state
                    // there, including non-success states.
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _updateDeliveryAddress.emit(it)
                    }

                }
            }
        }
    }


    private fun getProfileCreditInfoFromLocal() {
        Log.d(TAG, "getProfileCreditInfoFromLocal: ")
        jobCancelingIfNeeded()
        // Runs on Dispatchers.Default, and its result is stored both in the field and in the
        // Deferred.
        profileLoadJob = viewModelScope.async(Dispatchers.Default) {
            profileCreditInfoEntity = profileUpdateUseCase.getProfileCreditInfo()
            return@async profileCreditInfoEntity
        }
    }


    /**
     * Clears the reference after cancelling so a later call does not cancel an already finished
     * job again.
     */
    private fun jobCancelingIfNeeded() {
        Log.i(TAG, "jobCancelingIfNeeded: ")
        if (job != null) {
            job!!.cancel()
            job = null
        }
    }

    /**
     * Starts the credit-info load as soon as the view model is created, before any address or
     * update call.
     */
    init {
        getProfileCreditInfoFromLocal()
    }

}
