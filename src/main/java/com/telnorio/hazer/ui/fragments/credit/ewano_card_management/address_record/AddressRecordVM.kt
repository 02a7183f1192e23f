/*
 * Holds the state of an address form in the credit card flow and writes the entered address into
 * the user's credit profile. getStateAndCities fetches state and city data and hands it back
 * through statesAndCitiesFlow. The caller then passes that data to setHampaCitiesList, which
 * splits it into provinces and cities so getCitiesOfState can list the cities of selectedState.
 * Each form field has a string property whose setter pushes the value into a state flow, and
 * isButtonEnabled combines six of those flows. The two update methods rebuild the whole credit
 * info from the copy loaded at construction, replace one address group, send it, and report
 * through their own shared flows.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.telnorio.hazer.data.enums.CitiesEnum
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class AddressRecordVM @Inject constructor(private val creditUseCase: CreditUseCase,
                                          private val configSharedUseCase: ConfigSharedUseCase,
                                          private val profileUpdateUseCase: ProfileUpdateUseCase,
                                          private val profileFromRemoteUseCase: GetProfileFromRemoteUseCase,
                                          internal val profileAttrUseCase: ProfileAttrUseCase,
                                          internal val coroutineDispatchers: CoroutineDispatchers) : ViewModel() {
    val TAG = AddressRecordVM::class.java.simpleName

    /**
     * Created without replay or buffer, so a message emitted while nothing collects is dropped.
     */
    val showMessage = MutableSharedFlow<String>()
    /**
     * getCitiesOfState reads only this value's id, so it must be set before the city list is asked
     * for.
     */
    var selectedState: MutableStateFlow<StateAndCitiesEntity?> = MutableStateFlow(null)
    var statesList: ArrayList<StateAndCitiesEntity> = ArrayList()
    val citiesList: ArrayList<StateAndCitiesEntity> = ArrayList()
    var cityId: String = ""

    /**
     * Has no replay, so a response emitted before the screen subscribes is lost; collectors must
     * be active before getStateAndCities is called.
     */
    val statesAndCitiesFlow = MutableSharedFlow<ResponseState<List<StateAndCitiesEntity>>>()
    /**
     * Receives every response from updateProfileAttr, not only the final success.
     */
    internal val _updateProfile = MutableSharedFlow<ResponseState<Any?>>()
    val updateProfile = _updateProfile.asSharedFlow()

    private val _showWaiting = MutableStateFlow(false)
    val showWaiting = _showWaiting.asStateFlow()


    /**
     * Receives every response from updateProfileAttrAddressDeliveryFiled.
     */
    internal val _updateDeliveryAddressOnProfile = MutableSharedFlow<ResponseState<Any>>()
    val updateDeliveryAddressOnProfile = _updateDeliveryAddressOnProfile.asSharedFlow()

    internal val _profile = MutableSharedFlow<ResponseState<ProfileEntity>>()
    val profile = _profile.asSharedFlow()
    var addressDetailsEntity:AddressDetailsEntity ?= null
    var latData: String = ""
    var lngData: String = ""

    /**
     * Each field below pairs a backing state flow, read by isButtonEnabled, with a plain property
     * that the screen assigns.
     */
    internal val state = MutableStateFlow("")
    /**
     * The setter stores the value at once but updates the flow in a new coroutine, so the flow,
     * and the button state derived from it, changes slightly after the assignment.
     */
    var stateData: String = ""
        set(value) {
            field = value
            viewModelScope.launch { state.emit(value) }
        }

    internal val city = MutableStateFlow("")
    var cityData: String = ""
        set(value) {
            field = value
            viewModelScope.launch { city.emit(value) }
        }

    internal val postalCode = MutableStateFlow("")
    var postalCodeData: String = ""
        set(value) {
            field = value
            viewModelScope.launch { postalCode.emit(value) }
        }

    internal val plaque = MutableStateFlow("")
    var plaqueData: String = ""
        set(value) {
            field = value
            viewModelScope.launch { plaque.emit(value) }
        }
    internal val unit = MutableStateFlow("")
    var unitData: String = ""
        set(value) {
            field = value
            viewModelScope.launch { unit.emit(value) }
        }

    internal val fullAddress = MutableStateFlow("")
    var fullAddressData: String = ""
        set(value) {
            field = value
            viewModelScope.launch { fullAddress.emit(value) }
        }

    /**
     * Not part of isButtonEnabled, so an empty location title never disables the button.
     */
    private val optionalLocationTitle = MutableStateFlow("")
    var optionalLocationTitleData: String = ""
        set(value) {
            field = value
            viewModelScope.launch { optionalLocationTitle.emit(value) }
        }


    /**
     * Every flow starts as an empty string, so the result is false until all six have been set.
     * For example, if state, city, postal code, plaque and unit are filled but fullAddress is
     * still empty, the emitted value is false.
     */
    val isButtonEnabled: Flow<Boolean> = combine(
        state, city, postalCode, plaque, unit, fullAddress
    ) { fields ->
        fields.all { it.isNotEmpty() }
    }

    /**
     * Filled asynchronously from local storage by the init block; until then it is null and the
     * update methods fall back to empty strings and false.
     */
    var profileCreditInfoEntity: ProfileCreditInfoEntity? = null

    init {
         getProfileCreditInfoFromLocal()
    }

    fun getStateAndCities() {
        Log.i(TAG, "getStateAndCities: ")
        // Runs on the injected IO dispatcher with a supervisor job, so a failure here does not
        // cancel the other coroutines in the view model scope.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            val hampaVersion =
                configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.hampaCities
            // When the config has no hampaCities value, an empty string is passed as the version.
            // Each response, such as loading, success or error, is forwarded unchanged.
            creditUseCase.getCities(hampaVersion ?: "").collect { response ->
                statesAndCitiesFlow.emit(response)
            }
        }
    }


    fun showWaiting(show: Boolean) {
        Log.i(TAG, "showWaiting: $show ")
        viewModelScope.launch {
            // The state flow is conflated, so emitting the same value twice in a row does not
            // notify collectors again.
            _showWaiting.emit(show)
        }
    }


    /**
     * Keeps only the cities whose provinceId equals the selected state's id, sorted by title. With
     * no state selected, the comparison is against null.
     */
    fun getCitiesOfState(): List<StateAndCitiesEntity> {
        // The filter and sort run once for this log line and again for the return value.
        Log.i(TAG, "getCitiesOfState : list size->  ${
            citiesList.filter { city ->
                true == (city.provinceId == selectedState.value?.id)
            }.sortedBy { it.title }.size
        }")
        return citiesList.filter { city ->
            true == (city.provinceId == selectedState.value?.id)
        }.sortedBy { it.title }
    }

    // Saves the given address as the user's own address and keeps the stored delivery address.
    fun updateProfileAttr(cityId :String,
                          postalCode:String,
                          fullAddress:String,
                          addressLat:String,
                          addressLng:String,
                          addressTitle:String) {
        Log.i(
            TAG,
            "updateProfileAttr: \n\n cityId : $cityId" +
                    "\n fullAddress : $fullAddress" +
                    "\n postalCode : $postalCode" +
                    "\n addressLat : $addressLat" +
                    "\n addressLng : $addressLng" +
                    "\n addressTitle :$addressTitle\n"
        )
        // The whole credit info is sent as one object under the key creditInfo, so every field is
        // copied from the stored copy to avoid overwriting it with empty values.
        val creditInfoData = mutableMapOf<String, Any>()
        val newCreditInoInfo =
            ProfileCreditInfoEntity(
                cardType = profileCreditInfoEntity?.cardType,
                otp = profileCreditInfoEntity?.otp,
                creditDeliveryCityId = profileCreditInfoEntity?.creditDeliveryCityId ?: "",
                creditDeliveryAddress = profileCreditInfoEntity?.creditDeliveryAddress ?: "",
                creditDeliveryPostalcode = profileCreditInfoEntity?.creditDeliveryPostalcode ?: "",
                creditDeliveryUserAddressLat = profileCreditInfoEntity?.creditDeliveryUserAddressLat ?: "",
                creditDeliveryUserAddressLong = profileCreditInfoEntity?.creditDeliveryUserAddressLong ?: "",
                creditDeliveryAddressTitle = profileCreditInfoEntity?.creditDeliveryAddressTitle ?: "",
                birthPlace = profileCreditInfoEntity?.birthPlace ?: "",
                birthPlaceId = profileCreditInfoEntity?.birthPlaceId ?: "",
                ssnPlace = profileCreditInfoEntity?.ssnPlace ?: "",
                ssnPlaceId = profileCreditInfoEntity?.ssnPlaceId ?: "",
                cardPrint = profileCreditInfoEntity?.cardPrint ?:false,

                creditUserCityId = cityId,
                creditUserAddress = fullAddress,
                creditUserPostalcode = postalCode,
                creditUserAddressLat = addressLat,
                creditUserAddressLong = addressLng,
                creditUserAddressTitle = addressTitle
            )
        creditInfoData["creditInfo"] = newCreditInoInfo
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            profileUpdateUseCase.updateProfileAttributes(creditInfoData)
                .collect { response ->
                    profileCreditInfoEntity = newCreditInoInfo
                    // The credit activation reads the address from the stored profile.
                    if (response is ResponseState.Success) profileAttrUseCase.updateCreditInfoInLocal(newCreditInoInfo)
                    _updateProfile.emit(response)
                }

        }
    }


    // Saves the given address as the delivery address and keeps the stored user address.
    fun updateProfileAttrAddressDeliveryFiled(cityId :String,
                                              postalCode:String,
                                              fullAddress:String,
                                              addressLat:String,
                                              addressLng:String,
                                              addressTitle:String) {
        Log.i(TAG, "updateProfileAttrAddressDeliveryFiled: ")
        val creditInfoData = mutableMapOf<String, Any>()
        // The mirror of updateProfileAttr: the six delivery fields take the arguments and the user
        // address fields are copied from the stored copy.
        val newCreditInoInfo =
            ProfileCreditInfoEntity(
                cardType = profileCreditInfoEntity?.cardType,
                otp = profileCreditInfoEntity?.otp,
                creditDeliveryCityId = cityId,
                creditDeliveryAddress = fullAddress,
                creditDeliveryPostalcode = postalCode,
                creditDeliveryUserAddressLat = addressLat,
                creditDeliveryUserAddressLong = addressLng,
                creditDeliveryAddressTitle = addressTitle,

                birthPlace = profileCreditInfoEntity?.birthPlace ?: "",
                birthPlaceId = profileCreditInfoEntity?.birthPlaceId ?: "",
                ssnPlace = profileCreditInfoEntity?.ssnPlace ?: "",
                ssnPlaceId = profileCreditInfoEntity?.ssnPlaceId ?: "",
                cardPrint = profileCreditInfoEntity?.cardPrint ?:false,

                creditUserCityId = profileCreditInfoEntity?.creditUserCityId ?: "",
                creditUserAddress = profileCreditInfoEntity?.creditUserAddress ?: "",
                creditUserPostalcode = profileCreditInfoEntity?.creditUserPostalcode ?: "",
                creditUserAddressLat = profileCreditInfoEntity?.creditUserAddressLat ?: "",
                creditUserAddressLong = profileCreditInfoEntity?.creditUserAddressLong ?: "",
                creditUserAddressTitle = profileCreditInfoEntity?.creditUserAddressTitle ?: ""
            )
        creditInfoData["creditInfo"] = newCreditInoInfo
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            profileUpdateUseCase.updateProfileAttributes(creditInfoData)
                .collect { response ->
                    profileCreditInfoEntity = newCreditInoInfo
                    // The address step reads the addresses from the stored profile.
                    if (response is ResponseState.Success) profileAttrUseCase.updateCreditInfoInLocal(newCreditInoInfo)
                    _updateDeliveryAddressOnProfile.emit(response)
                }

        }
    }


    fun getProfileFromRemote() {
        Log.d(TAG, "getProfileFromRemote: ")
        // Forwards each response of the remote profile fetch, unchanged, to profile.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            profileFromRemoteUseCase.getProfileFromRemote()
                .collect { response ->
                    _profile.emit(response)
                }
        }
    }


    /**
     * Expects the list delivered by statesAndCitiesFlow. Entries are split by comparing their type
     * string with the enum names, and any entry that matches neither CITY nor PROVINCE is dropped.
     */
    fun setHampaCitiesList(list: List<StateAndCitiesEntity>) {
        Log.i(TAG, "setHampaCitiesList - list -> $list ")

        val citiesListTemp = list.filter { cities ->
            cities.type == CitiesEnum.CITY.toString()
        }
        // Clearing before adding makes a repeated call replace the lists instead of appending
        // duplicates.
        citiesList.clear()
        citiesList.addAll(citiesListTemp)
        if (citiesList.size > 1)
            citiesList.sortBy { it.title }


        val statesListTemp = list.filter { cities ->
            cities.type == CitiesEnum.PROVINCE.toString()
        }
        statesList.clear()
        statesList.addAll(statesListTemp)
        if (statesList.size > 1)
            statesList.sortBy { it.title }
    }


    /**
     * Started from init, so the stored credit info is read once per view model.
     */
    private fun getProfileCreditInfoFromLocal() {
        Log.d(TAG, "getProfileCreditInfoFromLocal: ")
        viewModelScope.async(Dispatchers.Default) {
            // Each value emitted by the local store overwrites the in-memory copy, so the latest
            // stored credit info is used by the next update.
            profileAttrUseCase.getCreditInfoFromLocal().collect { creditInfo ->
                profileCreditInfoEntity = creditInfo
            }
            // After collection ends, this yields a default entity when nothing was loaded. The
            // view model field itself keeps whatever was last collected.
            profileCreditInfoEntity ?: ProfileCreditInfoEntity()
        }
    }

    fun ewanoCardIssuanceTitle(): String {
        // Reads the title synchronously from the in-memory or locally stored config.
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.ewanoCardIssuance.title

    }

    override fun onCleared() {
        Log.i(TAG, "onCleared: ")
        // Empties the shared lists when the view model is cleared, before the base class cleanup.
        citiesList.clear()
        statesList.clear()
        super.onCleared()
    }
}
