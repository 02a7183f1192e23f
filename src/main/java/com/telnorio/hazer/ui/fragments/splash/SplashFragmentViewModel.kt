/*
 * Drives the splash-screen startup: it decides whether to fetch every remote config again or to
 * reuse the stored config and check it against the server time. It also starts token, session,
 * profile, banner, wallet and device-id work as coroutines in viewModelScope. Only the intro,
 * password, shared-config and version-code use cases come from the constructor; the rest are
 * looked up on each call through the Hilt entry point of the application context. Results go back
 * to the fragment through the shared flows below, which the collectors and routines given this
 * view model can emit into.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.BuildConfig
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.auth.TokenEntity
import com.telnorio.hazer.core.data.source.entity.config.HashedConfigEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.app_version.AppVersionCodeUseCase
import com.telnorio.hazer.core.domain.setting.SavePasswordUseCase
import com.telnorio.hazer.core.domain.shared.ShowAppIntroUseCase
import com.telnorio.hazer.di.EntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import com.telnorio.hazer.ui.fragments.splash.extendSession as extendSessionRoutine
import com.telnorio.hazer.ui.fragments.splash.getDeviceId as getDeviceIdRoutine
import com.telnorio.hazer.ui.fragments.splash.getHashedDataFromRemote as getHashedDataFromRemoteRoutine
import com.telnorio.hazer.ui.fragments.splash.getHomeBanners as getHomeBannersRoutine
import com.telnorio.hazer.ui.fragments.splash.getProfile as getProfileRoutine
import com.telnorio.hazer.ui.fragments.splash.getShopBanners as getShopBannersRoutine

/**
 * Hilt supplies the constructor use cases. Each method that takes a Context looks up its own use
 * case from EntryPoint.Provider instead.
 */
@HiltViewModel
class SplashFragmentViewModel @Inject constructor(
    private val showAppIntroUseCase: ShowAppIntroUseCase,
    private val savePasswordUseCase: SavePasswordUseCase,
    private val shareConfigUseCase: ConfigSharedUseCase,
    internal val coroutineDispatchers: CoroutineDispatchers,
    val appVersionCodeUseCase: AppVersionCodeUseCase,
) : ViewModel() {

    val TAG = this::class.java.simpleName
    /**
     * The replay of 1 keeps the latest hashed config for a collector that subscribes later. An
     * emit made before anyone collects is therefore not lost.
     */
    private val hashedData = MutableSharedFlow<HashedConfigEntity?>(1)

    /**
     * Returns the mutable flow itself rather than a read-only view, so a caller can both emit and
     * collect.
     */
    fun getHashedData(): MutableSharedFlow<HashedConfigEntity?> = hashedData

    var deviceWidth = 0
    var deviceHeight = 0

    /**
     * With no replay, an emit made while no collector is active is dropped. The fragment must
     * already be collecting before checkIfIsForceUpdateOrSoftUpdate runs. The same holds for
     * _profile, _token and _extendSession.
     */
    private val _updateState = MutableSharedFlow<String>()
    /**
     * A var that starts out as the same object as _updateState. If something assigns a new flow to
     * it, collectors of updateState stop seeing the emits made into _updateState.
     */
    var updateState: MutableSharedFlow<String> = _updateState
    val _profile = MutableSharedFlow<ResponseState<ProfileEntity>>()
    val profile = _profile.asSharedFlow()

    val _token = MutableSharedFlow<ResponseState<TokenEntity>>()
    val token = _token.asSharedFlow()

    internal val _extendSession = MutableSharedFlow<ResponseState<Any>>()
    val extendSession = _extendSession.asSharedFlow()

    var isInMaintenanceModePeriod = MutableSharedFlow<Boolean>()
    /**
     * A StateFlow that starts at false and keeps only its latest value, so a collector gets the
     * current value at once.
     */
    var thereIsNoInternet = MutableStateFlow(false)
    var isMaintenanceModeConfigEnabled = MutableSharedFlow<Boolean>()

    /**
     * A full config fetch runs when either flag is true; otherwise the cached path runs. For
     * example, isHashedDataChanged = false with appIsUpdated = true still goes to
     * getAllConfigsApis, and only false/false goes to getTimeApiAndHandleLogic.
     */
    fun getAllApi(context: Context, isHashedDataChanged : Boolean = false) {
        Log.i(TAG, "getAllApi - isHashedDataChanged : $isHashedDataChanged ")
        val isAppUpdated= appVersionCodeUseCase.appIsUpdated(BuildConfig.VERSION_CODE)
        Log.i(TAG, "getAllApi: isHashedDataChanged: $isHashedDataChanged isAppUpdate: $isAppUpdated ")

        if (isHashedDataChanged || isAppUpdated) {
            Log.d(TAG, "getAllApi: is hashed data changed ")
            getAllConfigsApis(context )
        } else {
            Log.d(TAG, "getAllApi: hash data is not change , go get time and other things")
            getTimeApiAndHandleLogic(context)
        }
    }

    fun getTimeApiAndHandleLogic(context: Context) {

        viewModelScope.launch(
            coroutineDispatchers.ioDispatchers()
        ) {
            // All these steps run one after another in this coroutine before the time flow is
            // collected below. The shortcuts, banners, value propositions, services and online
            // shops are therefore built from the stored config before TimeApiFlowCollector
            // receives any server time. Each step calls getConfigFromMemoryOrLocal again rather
            // than reusing one result.
            shareConfigUseCase.apply {
                prepareShortcuts(shareConfigUseCase.getConfigFromMemoryOrLocal())
                prepareBanners(shareConfigUseCase.getConfigFromMemoryOrLocal())
                prepareValuePropositions(shareConfigUseCase.getConfigFromMemoryOrLocal())
                prepareServicesAndFilter(shareConfigUseCase.getConfigFromMemoryOrLocal())
                val data = shareConfigUseCase.getConfigFromMemoryOrLocal()
                Log.i(TAG, "getTimeApiAndHandleLogic: ${data.configuration.coreServices}")
                prepareOnlineShops(shareConfigUseCase.getConfigFromMemoryOrLocal().configuration)
            }

            // The provider is looked up inside the coroutine, so it happens on the IO dispatcher.
            // The collector gets the time use case, this view model and the context so it can act
            // on each emitted time.
            val provider = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
            provider.timeUseCase
                .getServerTime()
                .collect(TimeApiFlowCollector(provider.timeUseCase, this@SplashFragmentViewModel, context))
        }

    }


    /**
     * Runs on the caller's thread and returns whatever the config use case decides for the given
     * server time string.
     */
    fun checkDataWithServerTime(serverTime: String, context: Context) : Boolean{
        Log.d(TAG, "checkDataWithServerTime: ")
        val provider = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        return provider.config.checkDataWithServerTime(serverTime)
    }

    /**
     * The launched coroutine collects the parallel config flow and passes each emission to
     * ConfigsCollector. ConfigsCollector is given this view model so it can act on the results.
     */
    private fun getAllConfigsApis(context: Context) {
        Log.i(TAG, "getAllConfigsApis: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            Log.i(TAG, "getAllConfigsApis: get config in paralle")
            val provider = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
            val allConfigUseCase = provider.config

                // get all configs in parallel
                allConfigUseCase.getAllConfigInParallel().collect(ConfigsCollector(this@SplashFragmentViewModel, context))
            }

        }

    /**
     * The entry point is looked up on the calling thread before the launch. The routine runs on
     * viewModelScope's default dispatcher, the main thread, not on IO.
     */
    fun getShopBanners(context: Context){
        Log.i(TAG, "getShopBanners: called")
        val entryPoint = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        viewModelScope.launch {
            getShopBannersRoutine(entryPoint)
        }

    }

    /**
     * RefreshTokenRoutine receives this view model, which lets it emit into _token.
     */
    fun getToken(context: Context) {
        Log.i(TAG, "getToken: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            RefreshTokenRoutine(context, this@SplashFragmentViewModel).run()
        }
    }
    fun extendSession(context: Context){
        Log.i(TAG, "extendSession: called")

        viewModelScope.launch (coroutineDispatchers.ioDispatchersWithSupervisorJob()){

            extendSessionRoutine(context)
        }
    }
    /**
     * Runs synchronously on the caller's thread: first logOut on the device use case, then the
     * wallet balance instance is cleared.
     */
    fun logout(context: Context){
        val provider = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        provider.deviceUseCase
            .logOut()
        provider.walletBalanceUseCaseFromLocalOrRemote
            .clearBalanceInstance()

    }

    /**
     * The result comes from the auth use case, so the eight-hour rule lives there.
     */
    fun checkEightHourPassed(context: Context) :Boolean {
        val provider = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        return provider.authUseCase
            .checkEightHoursPassed()
    }



    fun getProfile(
        context: Context,
    ) {
        Log.i(TAG, "getProfile: ")
        val entrypoint = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        val profileUseCase = entrypoint.profile

        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            getProfileRoutine(profileUseCase, this@SplashFragmentViewModel)
        }

    }
    fun getHomeBanners(context: Context) {
        Log.i(TAG, "getHomeBanners: ")
        val entrypoint = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        val bannerUseCase = entrypoint.bannerUseCase
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            getHomeBannersRoutine(bannerUseCase)
        }

    }

    fun checkIfIsForceUpdateOrSoftUpdate(context: Context) {

        Log.d(TAG, "checkIfIsForceUpdateOrSoftUpdate: ")
        val provider = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        val allConfigUseCase = provider.config

        // The emit runs on the main dispatcher and reaches only collectors that are active at that
        // moment. The log line calls checkIfIsForceUpdateOrSoftUpdate a second time.
        viewModelScope.launch {
            _updateState.emit(allConfigUseCase.checkIfIsForceUpdateOrSoftUpdate())
            Log.d(TAG, "checkIfIsForceUpdateOrSoftUpdate => ${allConfigUseCase.checkIfIsForceUpdateOrSoftUpdate()}")
        }

    }

    /**
     * Reads the intro flag through the injected use case. setHasShowAppIntro below writes it.
     */
    fun getShowAppIntro(): Boolean {
        Log.d(TAG, "getShowAppIntro: ")
        return showAppIntroUseCase.getShowAppIntro()
    }

    fun setHasShowAppIntro(hasShow: Boolean) {
        Log.d(TAG, "setHasShowAppIntro: ")
        showAppIntroUseCase.setHasShowAppIntro(hasShow)
    }

    /**
     * This getter and the ones that follow up to getMaintenanceModeEnable are synchronous. Each
     * resolves the config use case again and returns its answer on the caller's thread.
     */
    fun shouldDownloadFromLinkOrNot(context: Context):Boolean {
        Log.d(TAG, "shouldDownloadFromLinkOrNot: ")
        val provider = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        val allConfigUseCase = provider.config
        return allConfigUseCase.shouldDownloadFromLinkOrNot()
    }


    fun getMessageListOfSoftUpdate(context: Context): String {
        Log.d(TAG, "getMessageListOfSoftUpdate: ")
        val provider = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        val allConfigUseCase = provider.config

        return allConfigUseCase.getMessageListOfSoftUpdate()
    }

    fun getMessageListOfForceUpdate(context: Context): String {
        Log.d(TAG, "getMessageListOfForceUpdate: ")
        val provider = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        val allConfigUseCase = provider.config
        return allConfigUseCase.getMessageListOfForceUpdate()
    }


    fun getDownloadUrl(context: Context): String {
        Log.d(TAG, "getDownloadUrl: ")
        val provider = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        val allConfigUseCase = provider.config
        return allConfigUseCase.getDownloadUrl()
    }

    fun getMaintenanceModeContent(context: Context): String {
        Log.d(TAG, "getMaintenanceModeContent: ")
        val provider = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        val allConfigUseCase = provider.config
        return allConfigUseCase.getMaintenanceModeContent()
    }

    fun getMaintenanceModeEnable(context: Context): Boolean {
        Log.d(TAG, "getMaintenanceModeEnable: ")
        val provider = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        val allConfigUseCase = provider.config
        return allConfigUseCase.getMaintenanceModeEnable()
    }

    /**
     * The routine gets only the entry point, not this view model.
     */
    fun getHashedDataFromRemote(context : Context) {
        Log.i(TAG, "getHashedDataFromRemote: ")
        val entryPoint = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()){
            getHashedDataFromRemoteRoutine(entryPoint)
        }
    }

    /**
     * Synchronous read that may return null when nothing has been stored.
     */
    fun getHashedDataFromLocal(context: Context): HashedConfigEntity? {
        Log.i(TAG, "getHashedDataFromLocal: ")
        val entryPoint = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        return entryPoint.hashedUseCase().getHashedDataFromLocal()
    }

    /**
     * The save runs in a coroutine on the main dispatcher, so this method can return before the
     * save has finished.
     */
    fun saveHashedData(context: Context, hashedConfigEntity: HashedConfigEntity) {
        Log.i(TAG, "saveHashedData: $hashedConfigEntity")
        val entryPoint = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        viewModelScope.launch{
            entryPoint.hashedUseCase().saveHashedDataInLocal(hashedConfigEntity)
        }
    }

    /**
     * Returns the use case's answer about whether the given hashed config counts as new. The use
     * case both checks and stores it.
     */
    fun isHashedDataNewStoreIt(context: Context, hashedConfigEntity: HashedConfigEntity): Boolean {
        Log.i(TAG, "isHashedDataNewStoreIt: ")
        val entryPoint = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        return entryPoint.hashedUseCase().isConfigOrContentOrMessageNullOrIsHashedNewStoreIt(hashedConfigEntity)
    }

    /**
     * Both flags come straight from the injected password use case. No check is done here.
     */
    fun isEnableBioMetric(): Boolean {
        return savePasswordUseCase.biometricStatus
    }

    fun isEnableAndExistPassword(): Boolean {
        return savePasswordUseCase.passwordStatus
    }

    /**
     * A new UpdateWalletBalanceRoutine is created for each call and run on IO.
     */
    fun updateWalletBalance(context: Context) {
        Log.i(TAG, "updateWalletBalance: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            UpdateWalletBalanceRoutine(context).run()
        }
    }

    /**
     * An exact, case-sensitive string comparison: "1234" matches a saved "1234", but "1234 " does
     * not.
     */
    fun checkPasswordValidation(pass: String) : Boolean {
        return pass == savePasswordUseCase.savedPassword
    }

    /**
     * The context argument is not used. The value comes from the injected version-code use case.
     */
    fun getVersionCodeFromLocal(context: Context): Int {
        Log.i(TAG, "getVersionCodeFromLocal: ")
        return appVersionCodeUseCase.getAppVersionCode()
    }

    fun getDeviceId(
        screenWidth: Int,
        screenHeight: Int,
        context: Context
    ) {
        Log.i(TAG, "getDeviceId: ")
        // The coroutine starts on IO but immediately switches to the main dispatcher, so the
        // device-id routine runs on the main thread with the given screen width and height.
        viewModelScope.launch (coroutineDispatchers.ioDispatchers()){
            withContext(coroutineDispatchers.mainDispatchers()) {
                getDeviceIdRoutine(context, screenWidth, screenHeight)
            }
        }
    }

}
