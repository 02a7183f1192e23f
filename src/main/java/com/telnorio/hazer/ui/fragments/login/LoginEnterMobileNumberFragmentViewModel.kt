/*
 * Backs a login screen where the user enters a mobile number. It holds the number, national code
 * and rules-checkbox state as state flows, and derives the button's enabled state from the number
 * and the checkbox. Device registration and OTP requests run in viewModelScope, and every result
 * from the use cases' flows is passed on to shared flows the screen collects. It also reads the
 * rules link from stored config and clears the cached wallet balance instance.
 */
package com.telnorio.hazer.ui.fragments.login

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.BuildConfig
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.device.SendDeviceInfoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpReq
import com.telnorio.hazer.core.data.source.remote.apiModel.device.DeviceInfoReq
import com.telnorio.hazer.core.data.source.remote.apiModel.device.SendDeviceInfoReq
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.device.DeviceUseCase
import com.telnorio.hazer.core.domain.otp.OtpUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import com.telnorio.hazer.core.util.removeZeroIfNeeded
import com.telnorio.hazer.util.ValidationUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginEnterMobileNumberFragmentViewModel @Inject constructor(
    private val otpUseCase: OtpUseCase,
    private val deviceUseCase: DeviceUseCase,
    private val sharedUseCase: ConfigSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val walletBalanceRemoteLocalOrInMemoryUseCaseImp: WalletBalanceInMemoryOrLocalOrRemoteUseCase
): ViewModel() {

    private val TAG = LoginEnterMobileNumberFragmentViewModel::class.java.name

    /**
     * Starts checked, so the button enables as soon as a non-empty number is entered.
     */
    var rulesCheckBoxStatus = MutableStateFlow(true)

    var mobileNumber = MutableStateFlow("")
    var nationalCode = MutableStateFlow("")


    /**
     * Stores the code only when ValidationUtil accepts it; any rejected input resets the flow to
     * an empty string instead of keeping the previous value.
     */
    fun updateNationalCode(nationalCode: String) {
        if (ValidationUtil.isValidNationalCode(nationalCode))
            this.nationalCode.value = nationalCode
        else this.nationalCode.value = ""
    }

    /**
     * Cold flow recomputed each time either input emits. It is true only when the number is
     * non-empty and the box is checked: an empty number with the box checked gives false.
     * nationalCode plays no part in it.
     */
    var buttonState = combine(mobileNumber, rulesCheckBoxStatus) { mobileNumber, rulesCheckBoxStatus ->
       Log.d(TAG, "combine: mobileNumber: $mobileNumber")
       mobileNumber.isNotEmpty() && rulesCheckBoxStatus
    }
    


    /**
     * Created with no replay or buffer, so emit suspends until active collectors take the value,
     * and a value emitted while nothing collects is dropped.
     */
    private val _deviceIdResponse: MutableSharedFlow<ResponseState<SendDeviceInfoEntity?>> = MutableSharedFlow()
    val deviceIdResponse: SharedFlow<ResponseState<SendDeviceInfoEntity?>> = _deviceIdResponse.asSharedFlow()

    private val _otpResponse: MutableSharedFlow<ResponseState<Any?>> = MutableSharedFlow()
    val otpResponse: SharedFlow<ResponseState<Any?>> = _otpResponse.asSharedFlow()


    /**
     * Launches on the IO supervisor dispatcher but switches straight to the main dispatcher, so
     * the use-case call and its collection run there. Screen sizes are sent as strings, and the
     * build's version code is passed separately.
     */
    fun getDeviceId(screenWidth: Int, screenHeight: Int) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            withContext(coroutineDispatchers.mainDispatchers()) {
                Log.d(TAG, "getDeviceId: ")
                deviceUseCase.getDeviceId(
                    SendDeviceInfoReq(
                        DeviceInfoReq(
                            appVersion = "1.0.0",
                            screenWidth = screenWidth.toString(),
                            screenHeight = screenHeight.toString()
                        )
                    ),
                    BuildConfig.VERSION_CODE
                ).collect {
                    Log.i(TAG, "getDeviceId: ${it.data?.deviceId}")
                    _deviceIdResponse.emit(it)
                }
            }
        }
    }

    /**
     * The number is passed through removeZeroIfNeeded before it is wrapped in OtpReq. Collection
     * runs on IO, and each emission is switched to main before it is re-emitted.
     */
    fun requestOtpForLogin(mobileNumber: String) {
        Log.i(TAG, "requestOtpForLogin: mobileNumber: $mobileNumber")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            otpUseCase.requestForOtp(
                OtpReq(mobileNumber.removeZeroIfNeeded())
            ).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _otpResponse.emit(it)
                    Log.i(TAG, "requestOtpForLogin: emitted: $it")
                }
            }
        }
    }

    /**
     * Reads only from in-memory or locally stored config, not the network.
     */
    fun getRuleUrlFromConfig() = sharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.rulUrl

    fun removeWalletInstance() {
        Log.i(TAG, "removeWalletInstance: ")
        walletBalanceRemoteLocalOrInMemoryUseCaseImp.clearBalanceInstance()
    }
}
