/*
 * Holds the credit registration form state and runs two remote calls. Callers push field validity
 * into three flows, which combine into an enable flag for the submit button. The entered values
 * are kept in plain fields that the flag does not read. registerCredit and getProfileDetails each
 * collect a use-case flow and re-emit every state on the main dispatcher through a shared flow
 * with no replay, so a collector that subscribes later misses earlier states.
 */
package com.telnorio.hazer.ui.fragments.credit.register

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.RegisterCreditRemoteRequest
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase
import com.telnorio.hazer.core.domain.profile.ProfileDataCheckUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import com.telnorio.hazer.util.DateTimeUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CreditAuthorizationViewModel @Inject constructor(
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val profileFromRemoteUseCase: GetProfileFromRemoteUseCase,
    private val profileDataCheckUseCase: ProfileDataCheckUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG = this::class.java.simpleName
    private val nationalCodeFlow = MutableSharedFlow<Boolean>()
    /**
     * Returned as mutable so callers can emit into it, since nothing in this class does. As a
     * no-replay shared flow, it drops values sent while buttonStatus has no collector.
     */
    fun getNationalCodeFlow(): MutableSharedFlow<Boolean> = nationalCodeFlow
    private val birthdayFlow = MutableStateFlow<String>("")
    fun getBirthdayFlow(): MutableStateFlow<String> = birthdayFlow
    private val serialNumberFlow = MutableSharedFlow<Boolean>()
    fun getSerialNumberFlow(): MutableSharedFlow<Boolean> = serialNumberFlow
    private var nationalCode = ""
    fun getNationalCode() = nationalCode
    fun setNationalCode(nationalCode: String) {
        this.nationalCode = nationalCode
    }

    private var birthDay = ""
    fun getBirthDay() = birthDay
    fun setBirthDay(birthDay: String) {
        this.birthDay = birthDay
    }

    private var serialNumber = ""
    fun getSerialNumber() = serialNumber
    fun setSerialNumber(serialNumber: String) {
        this.serialNumber = serialNumber
    }

    /**
     * combine emits nothing until all three sources have emitted once, so the flag stays silent
     * until both validity flows get a value, while birthdayFlow starts at an empty string.
     * Example: true, "1370/01/01" and true give true, and an empty date gives false.
     */
    private val buttonStatus: Flow<Boolean> =
        combine(
            nationalCodeFlow,
            birthdayFlow,
            serialNumberFlow
        ) { isNationalCodeValid, dob, isSerialValid ->
            if (isNationalCodeValid && dob.length> 0 && isSerialValid) {
                return@combine true
            } else {
                return@combine false
            }
        }

    fun getButtonStatus() = buttonStatus
    private val _registerCredit = MutableSharedFlow<ResponseState<Any>>()
    private val registerCredit = _registerCredit.asSharedFlow()
    fun getRegisterCredit(): SharedFlow<ResponseState<Any>> = registerCredit

    fun registerCredit(registerCreditRemoteRequest: RegisterCreditRemoteRequest) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            walletBalanceUseCase.registerCredit(registerCreditRemoteRequest).collect {
                // Each state is re-emitted on the main dispatcher, and emit suspends until current
                // collectors of registerCredit receive it.
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _registerCredit.emit(it)
                }
            }
        }
    }

    private val _profile = MutableSharedFlow<ResponseState<ProfileEntity>>()
    private val profile = _profile.asSharedFlow()
    fun getProfile(): SharedFlow<ResponseState<ProfileEntity>> = profile
    fun getProfileDetails() {
        Log.d(TAG, "getProfileDetails: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // launchIn collects this flow in viewModelScope, so collection stops when the
            // ViewModel is cleared.
            profileFromRemoteUseCase.getProfileFromRemote().onEach {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    Log.i(TAG, "getProfileDetails: on Each")
                    // A successful profile with non-null data goes to the check use case before
                    // the state is emitted, so collectors see the state only after the check
                    // returns.
                    if (it is ResponseState.Success){ it.data?.let { profileEntity ->
                        profileDataCheckUseCase.checkProfileData(
                            profileEntity
                        )
                    } }
                    _profile.emit(it)
                }
            }.launchIn(viewModelScope)
        }
    }

    fun convertPersianDateToGregorian(date: String): String {
        val persianDate = DateTimeUtils()
        // Expects three slash-separated numeric parts: "1402/05/10" gives 1402, 5 and 10. Fewer
        // parts throw IndexOutOfBoundsException, and non-numeric parts throw
        // NumberFormatException.
        val date = date.split("/")
        // The result keeps only the text before the first T, or the whole string if it has none.
        return persianDate.convertPersianDateToGregorian(
            date[0].toInt(),
            date[1].toInt(),
            date[2].toInt()
        ).substringBefore("T")
    }
}
