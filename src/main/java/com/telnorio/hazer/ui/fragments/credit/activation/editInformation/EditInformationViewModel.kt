/*
 * Backs the screen where the user edits the birth place and ID-issue place stored in their credit
 * info. On creation it starts two background loads: the cached credit info from local storage and
 * the province/city list named in the app configuration, which is split into title-sorted cities
 * and provinces. The screen picks a province, lists its cities through getCitiesOfState, and fills
 * four text flows that enable the submit button. updateProfileAttr merges the new places into the
 * cached credit info, sends it remotely, then stores it locally on success. Remote profile
 * responses arriving while the observed lifecycle is not resumed are held back and emitted on the
 * next onResume, so the screen must register this object as a lifecycle observer.
 */
package com.telnorio.hazer.ui.fragments.credit.activation.editInformation

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.telnorio.hazer.data.enums.CitiesEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Acts both as the screen's ViewModel and as a lifecycle observer. onResume and onPause drive
 * _tempState, which decides whether profile responses are emitted at once or held back.
 */
@HiltViewModel
class EditInformationViewModel @Inject constructor(
    private val creditUseCase: CreditUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val profileFromRemoteUseCase: GetProfileFromRemoteUseCase,
    private val profileAttrUseCase: ProfileAttrUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel(), DefaultLifecycleObserver {

    private val TAG = EditInformationViewModel::class.java.simpleName
    /**
     * Stays null until getProfileCreditInfoFromLocal finishes in the background. If
     * updateProfileAttr runs before that, every copied field becomes null or an empty string.
     */
    var profileCreditInfoEntity: ProfileCreditInfoEntity? = null

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this load starts
     * before the flows below exist. It only touches constructor parameters and this field.
     */
    init {
        getProfileCreditInfoFromLocal()
    }

    /**
     * Holds None until the first onResume. getProfileFromRemote treats None the same as Pause and
     * holds its responses back.
     */
    val _tempState = MutableStateFlow<ViewState>(ViewState.None)

    val showMessage: MutableSharedFlow<String> = MutableSharedFlow()


    /**
     * Holds only CITY entries, sorted by title, and is replaced on every successful load. The find
     * and filter helpers below read from it.
     */
    private val citiesList: MutableList<StateAndCitiesEntity> = mutableListOf()
    var selectedState: MutableStateFlow<StateAndCitiesEntity?> = MutableStateFlow(null)
    var selectedBirthState: MutableStateFlow<StateAndCitiesEntity?> = MutableStateFlow(null)
    var selectedIssueState: MutableStateFlow<StateAndCitiesEntity?> = MutableStateFlow(null)
    val statesList: ArrayList<StateAndCitiesEntity> = arrayListOf()


    var cityIssuedId = ""
    var cityBirthId = ""


    val stateBirth: MutableStateFlow<String> = MutableStateFlow("")
    val cityBirth: MutableStateFlow<String> = MutableStateFlow("")
    val stateIssueBirth: MutableStateFlow<String> = MutableStateFlow("")
    val cityIssueBirth: MutableStateFlow<String> = MutableStateFlow("")


    /**
     * Starts as false because all four flows begin as "". It turns true only when every field is
     * non-empty, so ("A", "B", "C", "") gives false.
     */
    val buttonState: Flow<Boolean> = combine(
        stateBirth, cityBirth, stateIssueBirth, cityIssueBirth
    ) { stateBirth, cityBirth, stateIssueBirth, cityIssueBirth ->
        return@combine stateBirth.isNotEmpty() && cityBirth.isNotEmpty() && stateIssueBirth.isNotEmpty() && cityIssueBirth.isNotEmpty()
    }


    /**
     * With replay = 1, a collector that subscribes after the load finished still gets the latest
     * response right away.
     */
    private val _citiesReceivedFlow = MutableSharedFlow<ResponseState<List<StateAndCitiesEntity>>>(
        replay = 1
    )
    val citiesReceivedFlow = _citiesReceivedFlow.asSharedFlow()

    /**
     * Placed after citiesList, statesList and _citiesReceivedFlow, which the launched collector
     * writes, so all three exist when it starts.
     */
    init {
        getStateAndCities()
    }


    /**
     * Has no replay, so only collectors subscribed at the moment of emit receive an update result.
     */
    private val _updateProfile = MutableSharedFlow<ResponseState<Any>>()
    val updateProfile = _updateProfile.asSharedFlow()

    private val _profile = MutableSharedFlow<ResponseState<ProfileEntity>>()
    val profile = _profile.asSharedFlow()


    /**
     * Holds the latest profile response produced while the screen was not resumed. Loading means
     * that nothing is being held.
     */
    private val _tempStateOfProfile =
        MutableStateFlow<ResponseState<ProfileEntity>>(ResponseState.Loading)


    override fun onResume(owner: LifecycleOwner) {
        Log.i(TAG, "onResume: ")
        _tempState.value = ViewState.Resume
        // A held response is emitted once. Resetting the holder to Loading before the launch means
        // a later resume does not emit it again.
        if (_tempStateOfProfile.value != ResponseState.Loading) {
            Log.i(TAG, "onResume: value of middleState : " + _tempStateOfProfile.value)
            val parked = _tempStateOfProfile.value
            _tempStateOfProfile.value = ResponseState.Loading
            viewModelScope.launch {
                _profile.emit(parked)
            }
        }
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        Log.i(TAG, "onPause: ")
        _tempState.value = ViewState.Pause
        super.onPause(owner)
    }


    fun getStateAndCities() {
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // The configured city list is passed as is, and an empty value if the configuration
            // has none. The collector runs on the supervisor IO dispatcher.
            creditUseCase.getCities(configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.hampaCities.orEmpty())
                .collect { response ->
                    Log.i(TAG, "getStateAndCities: $response")
                    when (response) {
                        is ResponseState.Success -> {
                            citiesList.apply {
                                clear()
                                // Sorting happens before filtering, so each list keeps title
                                // order. For example, cities titled B and A of any type end up
                                // stored as A then B.
                                addAll(response.data?.sortedBy { it.title }
                                    ?.filter { it.type == CitiesEnum.CITY.toString() } as ArrayList<StateAndCitiesEntity>)
                            }
                            statesList.apply {
                                clear()
                                addAll(response.data?.sortedBy { it.title }
                                    ?.filter { it.type == CitiesEnum.PROVINCE.toString() } as ArrayList<StateAndCitiesEntity>)
                            }
                        }

                        is ResponseState.Error -> {

                        }

                        is ResponseState.Loading -> {

                        }
                    }
                    // Every response is forwarded, including Loading and Error. On Success the
                    // lists are refilled before the emit, so collectors can query them
                    // immediately.
                    _citiesReceivedFlow.emit(response)
                }
        }
    }

    /**
     * Expects a city id, not a province id. It goes from the city to its provinceId and then to
     * that province's title. For example, a city "c1" with provinceId "p3" returns the title of
     * "p3". The result is "" if either step finds nothing.
     */
    fun findProvinceNameById(id: String): String {
        Log.i(TAG, "findProvinceById: id: $id")
        val province =
            statesList.firstOrNull { it.id == findProvinceIdByCityId(id) }?.title.orEmpty()
        Log.i(TAG, "findProvinceById: province: $province")
        return province
    }

    fun findProvinceIdByCityId(id: String): String {
        Log.i(TAG, "findProvinceIdByCityId: id: $id")
        val provinceId = citiesList.firstOrNull { it.id == id }?.provinceId.orEmpty()
        Log.i(TAG, "findProvinceIdByCityId: provinceId: $provinceId")
        return provinceId
    }

    /**
     * The flag picks the birth selection or the issue selection. With no province selected the
     * comparison is against null, so only cities without a provinceId would match.
     */
    fun getCitiesOfState(isBirthPlace: Boolean): List<StateAndCitiesEntity> {
        Log.i(TAG, "getCitiesOfstate: ")
        return citiesList.filter {
            it.provinceId == if (isBirthPlace) {
                selectedBirthState.value?.id
            } else selectedIssueState.value?.id
        }
    }

    fun updateProfileAttr(
        birthPlaceId: String,
        birthPlace: String,
        ssnPlaceId: String,
        ssnPlace: String
    ) {
        val creditInfoData = mutableMapOf<String, Any>()
        // Copies every field from the cached credit info and replaces only the four place fields.
        // A null cache gives null cardType and otp and empty strings elsewhere.
        val newCreditInoInfo = ProfileCreditInfoEntity(
            cardType = profileCreditInfoEntity?.cardType,
            otp = profileCreditInfoEntity?.otp,
            creditDeliveryCityId = profileCreditInfoEntity?.creditDeliveryCityId.orEmpty(),
            creditDeliveryAddress = profileCreditInfoEntity?.creditDeliveryAddress.orEmpty(),
            creditDeliveryPostalcode = profileCreditInfoEntity?.creditDeliveryPostalcode.orEmpty(),
            creditDeliveryUserAddressLat = profileCreditInfoEntity?.creditDeliveryUserAddressLat.orEmpty(),
            creditDeliveryUserAddressLong = profileCreditInfoEntity?.creditDeliveryUserAddressLong.orEmpty(),
            creditDeliveryAddressTitle = profileCreditInfoEntity?.creditDeliveryAddressTitle.orEmpty(),
            birthPlace = birthPlace,
            birthPlaceId = birthPlaceId,
            ssnPlace = ssnPlace,
            ssnPlaceId = ssnPlaceId,
            creditUserCityId = profileCreditInfoEntity?.creditUserCityId.orEmpty(),
            creditUserAddress = profileCreditInfoEntity?.creditUserAddress.orEmpty(),
            creditUserPostalcode = profileCreditInfoEntity?.creditUserPostalcode.orEmpty(),
            creditUserAddressLat = profileCreditInfoEntity?.creditUserAddressLat.orEmpty(),
            creditUserAddressLong = profileCreditInfoEntity?.creditUserAddressLong.orEmpty(),
            creditUserAddressTitle = profileCreditInfoEntity?.creditUserAddressTitle.orEmpty()
        )
        // The update payload is a map with the whole credit info object under the single key
        // "creditInfo".
        creditInfoData["creditInfo"] = newCreditInoInfo
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            profileUpdateUseCase.updateProfileAttributes(creditInfoData).collect {
                // Each response reaches updateProfile first. The local copy is written only after
                // a Success, so a failed remote update leaves local data unchanged.
                _updateProfile.emit(it)
                if (it is ResponseState.Success) {
                    profileAttrUseCase.updateCreditInfoInLocal(newCreditInoInfo)
                }
            }
        }
    }

    fun getProfileFromRemote() {
        Log.d(TAG, "getProfileFromRemote: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            profileFromRemoteUseCase.getProfileFromRemote().collect { response ->
                Log.i(TAG, "getProfileFromRemote: : $response")
                // The view state is checked for each response separately, so one stream can be
                // split between direct emits and held-back values.
                if (_tempState.value == ViewState.Resume) {
                    Log.i(TAG, "getProfileFromRemote: view state resume")
                    _profile.emit(response)
                } else {
                    Log.i(TAG, "getProfileFromRemote: view state pause")
                    // On a MutableStateFlow, emit replaces the value, so only the newest response
                    // received while paused is kept for the next onResume.
                    _tempStateOfProfile.emit(response)
                }
            }
        }
    }

    private fun getProfileCreditInfoFromLocal() {
        Log.d(TAG, "getProfileCreditInfoFromLocal: ")
        // The Deferred result is never awaited. The useful effect is the assignment to
        // profileCreditInfoEntity on the Default dispatcher.
        viewModelScope.async(Dispatchers.Default) {
            profileCreditInfoEntity = profileUpdateUseCase.getProfileCreditInfo()
            profileCreditInfoEntity
        }
    }
}
