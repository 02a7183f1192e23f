/*
 * Backs the profile screen: it keeps screen state across view recreation, such as list position, a
 * saved Parcelable and the profile being edited, and turns use-case calls into flows the fragment
 * collects. Request methods such as getProfileDetails, updateProfileData, updateProfileAttributes,
 * checkDDebitStatus, requestToGenerateTokenForService and getChatBotInfo start coroutines in
 * viewModelScope and re-emit each result on a private MutableSharedFlow behind a public read-only
 * view. Except for directDebitStatus, which replays one value, these flows replay nothing, so a
 * result emitted while nobody collects is lost. Edit-form validity is held in four StateFlows that
 * buttonState combines into one enabled flag.
 */
package com.telnorio.hazer.ui.fragments.profile

import android.content.Context
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletLinkedCardEntity
import com.telnorio.hazer.core.data.source.entity.config.WebViewServicesEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.more.MoreItemEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGenerationTokenEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ThirdPartyGenerationTokenRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.LocalConfigNewVersionUseCase
import com.telnorio.hazer.core.domain.banner.BannerUseCase
import com.telnorio.hazer.core.domain.device.DeviceUseCase
import com.telnorio.hazer.core.domain.direct_debit.DirectDebitStatusUseCase
import com.telnorio.hazer.core.domain.direct_debit.PrepareItemEntityForMenuUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase
import com.telnorio.hazer.core.domain.profile.ProfileDataCheckUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.telnorio.hazer.core.domain.setting.SavePasswordUseCase
import com.telnorio.hazer.core.domain.support.SupportUseCase
import com.telnorio.hazer.core.domain.thirdParty.ThirdPartyUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import com.telnorio.hazer.di.EntryPoint
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.ValidationUtil
import com.google.gson.JsonObject
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this ViewModel and supplies every use case through the injected constructor.
 */
@HiltViewModel
class ProfileFragmentVM @Inject constructor(
    private val deviceUseCase: DeviceUseCase,
    private val generalUseCase: GeneralUseCase,
    private val profileFromRemoteUseCase: GetProfileFromRemoteUseCase,
    private val profileDataCheckUseCase: ProfileDataCheckUseCase,
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val passwordUseCase: SavePasswordUseCase,
    private val localConfigNewVersionUseCase: LocalConfigNewVersionUseCase,
    private val walletBalanceInMemoryOrLocalOrRemoteUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val thirdPartyUseCase: ThirdPartyUseCase,
    private val bannerUseCase: BannerUseCase,
    private val directDebitProvider: PrepareItemEntityForMenuUseCase,
    private val directDebitStatusUseCase: DirectDebitStatusUseCase,
    private val supportUseCase: SupportUseCase
) : ViewModel() {


    /**
     * Log tag taken from the class's simple name.
     */
    private val TAG: String = ProfileFragmentVM::class.java.simpleName
    var autoItemSelection: String? = null

    /**
     * The view state and position live here so they survive the fragment's view being destroyed
     * and rebuilt; -1 means no position has been stored yet.
     */
    private var state: Parcelable? = null
    private var latestPosition: Int = -1
    /**
     * Starts as an empty entity rather than null, so updateProfileAttributes has something to read
     * before any setter call; if set to null, that method sends an empty map instead.
     */
    private var profileEntity: ProfileEntity? = ProfileEntity()
    fun getLatestPosition(): Int {
        return latestPosition
    }

    fun setLatestPosition(latestPosition: Int) {
        this.latestPosition = latestPosition
    }

    fun getState(): Parcelable? {
        return state
    }

    fun setState(state: Parcelable?) {
        this.state = state
    }

    fun getProfileEntity(): ProfileEntity? {
        return profileEntity
    }

    fun setProfileEntity(profileEntity: ProfileEntity?) {
        this.profileEntity = profileEntity
    }

    fun getSupportTell(): String {
        return supportUseCase.getSupportTell()
    }

    /**
     * Returns null instead of a malformed address, so callers can hide the email option by
     * checking for null.
     */
    fun getSupportEmail(): String? {
        val email = supportUseCase.getSupportEmail()
        return if (ValidationUtil.checkEmailPattern(email))
            email
        else
            null
    }

    /**
     * All three checks must pass, for example an empty phone number gives false whatever the email
     * is; the email is read from the use case twice.
     */
    fun shouldShowBsh(): Boolean {
        return supportUseCase.getSupportTell().isNotEmpty() &&
                supportUseCase.getSupportEmail().isNotEmpty() &&
                ValidationUtil.checkEmailPattern(supportUseCase.getSupportEmail())
    }

    // profile details state flow
    private val _profile =
        MutableSharedFlow<ResponseState<ProfileEntity>>()
    val profile =
        _profile.asSharedFlow()

    /**
     * Each state from the remote flow is forwarded to profile, so callers see every step, not just
     * the final data.
     */
    fun getProfileDetails() {
        Log.d(TAG, "getProfileDetails: ")
        viewModelScope.launch(
            coroutineDispatchers.ioDispatchers()
        ) {
            // launchIn starts a separate coroutine in viewModelScope, so the flow is collected in
            // that scope's context, and the outer IO coroutine ends once collection has started.
            profileFromRemoteUseCase.getProfileFromRemote().onEach {

                Log.i(TAG, "getProfileDetails: on Each")
                // Only a Success state that carries data goes through checkProfileData before
                // being emitted; other states are passed on unchanged.
                if (it is ResponseState.Success && it.data != null) {
                    profileDataCheckUseCase.checkProfileData(it.data!!)
                }
                // Switching to the main dispatcher makes collectors receive each state on the main
                // thread.
                withContext(coroutineDispatchers.mainDispatchers()) {
                    val result = it.data?.attributes?.fathername
                    Log.d(TAG, "getProfileDetails: result: $result")
                    _profile.emit(it)
                }

            }.launchIn(viewModelScope)
        }
    }

    fun getFcmToken(): String {
        return deviceUseCase.fcmToken
    }

    fun getPhoneNumber(): String {
        return generalUseCase.phoneNumber
    }

    fun getName(): String {
        return generalUseCase.name
    }

    private fun isFirstNameLocked(): Boolean {
        Log.d(TAG, "isFirstNameLocked: ")
        return profileUpdateUseCase.isFirstNameLocked()
    }

    private fun isLastNameLocked(): Boolean {
        Log.d(TAG, "isLastNameLocked: ")
        return profileUpdateUseCase.isLastNameLocked()
    }

    /**
     * Builds the JSON request body through the update use case.
     */
    private fun getProfileUpdateModel(
        firstName: String,
        lastName: String,
        email: String
    ): JsonObject {
        Log.d(TAG, "getProfileUpdateModel: ")
        return profileUpdateUseCase.getProfileUpdateModel(
            firstName,
            lastName,
            email
        )
    }

    // update Profile state flow
    val updateProfile
        get() = _updateProfile.asSharedFlow()

    /**
     * Declared below the public getter that wraps it; this works because the getter runs on each
     * access after construction, not while fields are being initialized.
     */
    private val _updateProfile =
        MutableSharedFlow<ResponseState<Any>>()

    /**
     * Same pattern as getProfileDetails: each update state is re-emitted on the main dispatcher to
     * updateProfile.
     */
    fun updateProfileData(
        firstName: String,
        lastName: String,
        email: String
    ) {

        Log.d(TAG, "updateProfileData: ")

        viewModelScope.launch(
            coroutineDispatchers.ioDispatchers()
        ) {

            profileUpdateUseCase.updateProfile(
                getProfileUpdateModel(firstName, lastName, email)
            ).onEach {

                Log.i(TAG, "updateProfileData: value : $it")

                withContext(coroutineDispatchers.mainDispatchers()) { _updateProfile.emit(it) }

            }.launchIn(viewModelScope)

        }
    }

    /**
     * replay = 1 gives a collector that subscribes late, for example after the view is recreated,
     * the last status right away.
     */
    private val _directDebitStatus =
        MutableSharedFlow<ResponseState<DirectDebitState>>(replay = 1)
    val directDebitStatus: SharedFlow<ResponseState<DirectDebitState>>
        get() = _directDebitStatus.asSharedFlow()

    /**
     * An exception thrown upstream becomes one Error(LocalException) emission and ends the flow,
     * because catch only handles upstream failures; each value that arrives is wrapped in Success.
     */
    fun checkDDebitStatus() {
        viewModelScope.launch {
            directDebitStatusUseCase.getStatus()
                .catch { e->
                    Log.e(TAG, "checkDDebitStatus: Error fetching debit status", e)
                    _directDebitStatus.emit(ResponseState.Error(LocalException()))
                }
                .collectLatest {
                    Log.d(TAG, "checkDDebitStatus: state: $it")
                    _directDebitStatus.emit(ResponseState.Success(it))
                }
        }
    }

    val isButtonEnabled = MutableStateFlow(false)

    /**
     * The default argument means a call with no value disables the button.
     */
    fun setButtonEnabled(
        status: Boolean = false
    ) {
        Log.d(TAG, "setButtonEnabled: ")
        viewModelScope.launch {
            isButtonEnabled.value = status
        }
    }

    // update Profile Attributes state flow
    val updateProfileAttributes
        get() = _updateProfileAttributes.asSharedFlow()

    private val _updateProfileAttributes =
        MutableSharedFlow<ResponseState<Any>>()

    /**
     * Sends the attributes of the locally held profileEntity, not freshly fetched data; a null
     * entity or null attributes send an empty map.
     */
    fun updateProfileAttributes() {
        Log.d(TAG, "updateProfileAttributes: ")
        viewModelScope.launch(
            coroutineDispatchers.ioDispatchers()
        ) {

            // The attributes map is treated as Map<String, Any> without a runtime check.
            @Suppress("UNCHECKED_CAST")
            val profileAttributes =
                (profileEntity?.getProfileAttributes() ?: mutableMapOf()) as Map<String, Any>

            profileUpdateUseCase.updateProfileAttributes(profileAttributes).onEach {

                withContext(coroutineDispatchers.mainDispatchers()) {
                    _updateProfileAttributes.emit(it)
                }

            }.launchIn(viewModelScope)

            profile.asLiveData().value?.data?.getProfileAttributes()?.toMutableMap()?.let {
                if (it.isNotEmpty()) {
                    Log.i(TAG, "updateProfileAttributes: profile : $it")
                    if (it.containsKey("referralUser"))
                        it.remove("referralUser")
                }
            }

        }
    }

    /**
     * Start values: email not valid and all fields unchanged, so buttonState starts as false.
     */
    val isEmailValid = MutableStateFlow(false)
    val isSameName = MutableStateFlow(true)
    val isSameLastName = MutableStateFlow(true)
    val isSameEmail = MutableStateFlow(true)
    /** The names on the profile screen, saved or not (null until it shows them), which the details' name fields open with. */
    var pendingFirstName: String? = null
    var pendingLastName: String? = null


    /**
     * If the email is unchanged, the button is enabled when either name differs; if the email
     * changed, only email validity counts. Example: sameEmail=false with emailValid=true gives
     * true, while sameEmail=true, sameName=true and sameLast=false also gives true.
     */
    val buttonState = combine(isEmailValid, isSameName, isSameLastName, isSameEmail)
    { emailValid, sameName, sameLast, sameEmail ->
        Log.d(TAG, "buttonState: sameEmail $sameEmail")
        Log.d(TAG, "buttonState: sameName, sameLast $sameName , $sameLast")
        Log.d(TAG, "buttonState: email validation $emailValid")
        if (sameEmail) !sameName || !sameLast
        else emailValid
    }

    fun hasPassword(): Boolean {
        return passwordUseCase.passwordStatus
    }

    fun isBiometricEnable(): Boolean {
        return passwordUseCase.biometricStatus
    }

    /**
     * Returns the locally stored linked card, or null when there is none.
     */
    fun isLinkedCardExist(): WalletLinkedCardEntity? {
        return walletBalanceUseCase.getLinkedCardFromLocal()
    }

    /**
     * Checks the given password against the locally saved one.
     */
    fun checkPasswordValidation(pass: String): Boolean {
        return pass == passwordUseCase.savedPassword
    }

    /**
     * Computed once when the ViewModel is built, so later config changes are not seen by this
     * instance; a missing server version is passed as an empty string.
     */
    private val shouldUpdateApplication: Boolean =
        AppUtils.isLowerThanServerVersion(
            "1.0.0",
            localConfigNewVersionUseCase.getCurrentVersionOfServer() ?: "",
            false
        )

    fun getShouldUpdateApplication(): Boolean {
        return shouldUpdateApplication
    }

    fun getMessageListOfSoftUpdate(): String {
        return localConfigNewVersionUseCase.getMessageListOfSoftUpdate()
    }

    fun shouldDownloadFromLinkOrNot(): Boolean {
        return localConfigNewVersionUseCase.shouldDownloadFromLinkOrNot()
    }

    fun getDownloadUrl(): String {
        return localConfigNewVersionUseCase.getDownloadUrl()
    }

    /**
     * Logs the device out, then clears the wallet balance instance held by the balance use case.
     */
    fun logOut() {
        Log.d(TAG, "logOut: ")
        deviceUseCase.logOut()
        walletBalanceInMemoryOrLocalOrRemoteUseCase.clearBalanceInstance()
    }

    fun getCreditCardManageUrl(): String {
        return configSharedUseCase.getCreditCardManagementUrl().also {
            Log.i(TAG, "getCreditCardManageUrl: $it ")
        }
    }

    // get the generation token for third party
    private val _reqGenerationToken =
        MutableSharedFlow<ResponseState<ThirdPartyGenerationTokenEntity>>()
    val reqGenerationToken
        get() = _reqGenerationToken.asSharedFlow()

    /**
     * Each token state is re-emitted to reqGenerationToken; the request uses fixed app id and
     * group strings.
     */
    fun requestToGenerateTokenForService() {
        viewModelScope.launch {

            val request = ThirdPartyGenerationTokenRequest(
                "YOUR_PARTNER_APP_ID",
                "ewanoGroup"
            )

            thirdPartyUseCase.generateToken(request)
                .collect {
                    _reqGenerationToken.emit(it)
                }
        }
    }

    /**
     * Reads the theme code through a Hilt entry point on the application, because this method is
     * not given it by injection. Only MODE_NIGHT_YES counts as dark, so follow-system and all
     * other codes return false.
     */
    fun isDarkMode(context: Context): Boolean {
        val entryPoint: EntryPoint.Provider =
            EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        val themeCode = entryPoint.darkModeUseCase.themeCode
        Log.i(TAG, "isDarkMode - returned theme code is : ${entryPoint.darkModeUseCase.themeCode} ")
        val isDarkTheme = (themeCode == AppCompatDelegate.MODE_NIGHT_YES)
        return isDarkTheme
    }

    /**
     * Reads the config again on every access; a missing configuration, basic section or timeout
     * gives 0L.
     */
    val webViewTimeout: Long
        get() {
            return configSharedUseCase.getConfigFromMemoryOrLocal().configuration?.basic?.webViewTimeOut?.also {
                Log.i(TAG, "getWebViewTimeout: timeOut: $it")
            } ?: 0L
        }

    fun resetRetryCounterOfHomeBannerRequest() {
        Log.i(TAG, "resetRetryCounterOfHomeBannerRequest: ")
        bannerUseCase.resetRetryCounter()
    }

    /**
     * Asks the direct-debit provider for the menu item under the "ddebit" key; the result may be
     * null.
     */
    fun prepareDirectDebitItemMenu(): MoreItemEntity? = directDebitProvider.getItemForMenu("ddebit")

    private val _chatBot = MutableSharedFlow<WebViewServicesEntity>()
    val chatBot: SharedFlow<WebViewServicesEntity> = _chatBot.asSharedFlow()

    /**
     * Looks for the first web-view service whose code is "chatBot"; if none exists nothing is
     * emitted, so collectors receive no value at all.
     */
    fun getChatBotInfo() {
        viewModelScope.launch {
            val chatBot = configSharedUseCase.getConfigFromMemoryOrLocal()
                .configuration?.webViewServices?.firstOrNull { it.code == "chatBot" }
            Log.i(TAG, "getChatBotInfo: $chatBot")

            chatBot?.let {
                _chatBot.emit(it)
            }
        }
    }

}
