/*
 * Drives an OTP login screen: it requests an OTP for a mobile number, exchanges the entered code
 * and national code for a token, then activates a session, and a successful activation starts home
 * banner loading. Each use case returns a flow, and every state from it is re-emitted on a
 * SharedFlow the screen collects. These SharedFlows have no replay or buffer, so values emitted
 * while nothing collects are dropped. Session activation only starts from a successful token
 * response. Profile fetch, app intro flag, logout and a first-login shop banner are separate calls
 * the screen makes itself.
 */
package com.telnorio.hazer.ui.fragments.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.auth.TokenEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.ActiveSessionReq
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpReq
import com.telnorio.hazer.core.domain.auth.AuthUseCase
import com.telnorio.hazer.core.domain.banner.BannerUseCase
import com.telnorio.hazer.core.domain.device.DeviceUseCase
import com.telnorio.hazer.core.domain.otp.OtpUseCase
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase
import com.telnorio.hazer.core.domain.session.SessionUseCase
import com.telnorio.hazer.core.domain.shared.ShowAppIntroUseCase
import com.telnorio.hazer.data.usecase.new_shop.main.ProvideBannerFirstLoginUseCase
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginOtpFragmentViewModel @Inject constructor(
    private val authUseCase: AuthUseCase,
    private val sessionUseCase: SessionUseCase,
    private val profileUseCase: GetProfileFromRemoteUseCase,
    private val deviceUseCase: DeviceUseCase,
    private val otpUseCase: OtpUseCase,
    private val showAppIntroUseCase: ShowAppIntroUseCase,
    private val bannerUseCase: BannerUseCase,
    private val provideBannerFirstLoginUseCase: ProvideBannerFirstLoginUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val TAG = LoginOtpFragmentViewModel::class.java.name

    /**
     * With no subscribers, emit returns at once and the value is lost; with subscribers it
     * suspends until each has received it.
     */
    private val _tokenResponse: MutableSharedFlow<ResponseState<TokenEntity>> = MutableSharedFlow()
    val tokenResponse: SharedFlow<ResponseState<TokenEntity>> = _tokenResponse.asSharedFlow()
    val otpCode: MutableStateFlow<String> = MutableStateFlow("")
    var otpVerified: Boolean = false


    private val _otpResponse: MutableSharedFlow<ResponseState<Any?>> = MutableSharedFlow()
    val otpResponse: SharedFlow<ResponseState<Any?>> = _otpResponse.asSharedFlow()

    private val _activeSession: MutableSharedFlow<ResponseState<Any>> = MutableSharedFlow()
    val activeSession: SharedFlow<ResponseState<Any>> = _activeSession.asSharedFlow()

    private val _profile: MutableSharedFlow<ResponseState<ProfileEntity>> = MutableSharedFlow()
    val profile: SharedFlow<ResponseState<ProfileEntity>> = _profile.asSharedFlow()

    val showResendCodeButton = MutableLiveData<Boolean>(false)

    /**
     * Set only on a Success token response, true only when its data reports signup; Loading or
     * Error states leave the previous value in place.
     */
    var signUp = false

    /**
     * Reads the stored mobile number, or an empty string if there is none, and the device id, then
     * collects the token-and-login flow. Each state is handled on the main dispatcher. For
     * Success, signUp is updated and session activation is launched before the token state is
     * emitted, so activation is already under way when the screen sees the token. All other states
     * are emitted unchanged.
     */
    fun getToken(verifyCode: String, nationalCode: String) {
        Log.i(TAG, "getToken: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            Log.d(TAG, "getToken: ")
            viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
                Log.i(TAG, "getToken: second scope: thread name: ${Thread.currentThread().name}")
                val mobileNumber = otpUseCase.getMobileNumber()
                val myDeviceInfoId = deviceUseCase.deviceInfoId
                authUseCase.getTokenAndLogin(mobileNumber ?: "", myDeviceInfoId, nationalCode = nationalCode, verifyCode = verifyCode).collect {
                    Log.i(TAG, "getToken: collect: thread name: ${Thread.currentThread().name}")
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        Log.i(TAG, "getToken: after switch to main thread: ${Thread.currentThread().name}")
                        if (it is ResponseState.Success) {
                            signUp = it.data?.signup == true
                            val myPublicKey = authUseCase.getPublicKey()
                            // activeSession launches its own coroutine, so this call does not wait
                            // for activation before the emit below.
                            activeSession(myPublicKey ?: "")
                            _tokenResponse.emit(it)
                        }else{
                            _tokenResponse.emit(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the number in an OtpReq and forwards every state of the OTP request flow, including
     * loading and errors, to otpResponse.
     */
    fun requestOtpForLogin(mobileNumber: String) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            val otpReq = OtpReq(mobileNumber)
            otpUseCase.requestForOtp(otpReq).collect {
                _otpResponse.emit(it)

            }
        }

    }

    fun getSavedDeviceId(): String {
        return deviceUseCase.deviceInfoId
    }

    /**
     * Builds the request from the stored session id, the device id and the given public key, which
     * may be empty when none is stored. On Success, banner loading is launched before the state is
     * emitted.
     */
    private fun activeSession(myPublicKey: String) {
        Log.d(TAG, "extendSession: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            val sessionId = sessionUseCase.getSessionId()
            val myDeviceId = deviceUseCase.deviceInfoId
            val activeSessionReq = ActiveSessionReq(myDeviceId, myPublicKey)
            sessionUseCase.activateSession(sessionId, activeSessionReq).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    if (it is ResponseState.Success) {
                        getHomeBanners()
                    }
                    _activeSession.emit(it)
                }

            }


        }
    }

    fun getProfileDetails() {
        Log.d(TAG, "getProfileDetails: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // Each profile state is switched to the main dispatcher before emission and is logged
            // as JSON.
            profileUseCase.getProfileFromRemote().collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _profile.emit(it)
                    Log.i(TAG, "getProfileDetails emitted : ${Gson().toJson(it.data)}")

                }
            }
        }
    }

    fun setHasShowAppIntro(hasShow: Boolean) {
        showAppIntroUseCase.setHasShowAppIntro(hasShow)
    }

    fun logOut() {
        Log.d(TAG, "logOuted: ")
        deviceUseCase.logOut()
    }

    /**
     * Uses the plain IO dispatcher rather than the supervisor variant, and ignores any value
     * getHomeBanner returns.
     */
    fun getHomeBanners() {
        Log.i(TAG, "getHomeBanners: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()){
            bannerUseCase.getHomeBanner()
        }
    }

    /**
     * Null means the first-login banner has not been loaded yet. The public property exposes this
     * same mutable flow, so callers can also write to it.
     */
    private val _shopBannerFirstLogin = MutableStateFlow<ResponseState<Any>?>(null)
    val shopBannerFirstLogin = _shopBannerFirstLogin

    fun provideShopBannerFirstLogin() {
        Log.i(TAG, "provideShopBannerFirstLogin: called")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()){
            // A StateFlow keeps only the latest value, and assigning a value equal to the current
            // one does not notify collectors again.
            _shopBannerFirstLogin.value = provideBannerFirstLoginUseCase.invoke()
        }
    }

}
