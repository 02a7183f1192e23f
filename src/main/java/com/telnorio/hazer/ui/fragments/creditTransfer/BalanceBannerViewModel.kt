/*
 * Backs a balance banner screen: it reads titles, timeouts, web-view entries and the close-credit
 * entrance mode from the shared configuration, and turns use-case flows into shared flows the UI
 * collects. Each request method launches a coroutine in viewModelScope that collects a use-case
 * flow and re-emits every item into a private MutableSharedFlow exposed read-only. Only the org
 * management URL flow replays its last value; the other two replay nothing, so the UI must be
 * collecting before it calls the matching request method. getCloseCreditEntranceStatus also stores
 * the account id in creditAccountId for later reads.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.BuildConfig
import com.telnorio.hazer.core.data.CloseCreditEntranceType
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.WebViewServicesEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditEntranceEntity
import com.telnorio.hazer.core.data.source.entity.organization_credit.OrgVeeUrlEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGenerationTokenEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ThirdPartyGenerationTokenRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase
import com.telnorio.hazer.core.domain.organization_credit.OrgCreditUseCase
import com.telnorio.hazer.core.domain.support.SupportUseCase
import com.telnorio.hazer.core.domain.thirdParty.ThirdPartyUseCase
import com.telnorio.hazer.di.EntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hilt builds this ViewModel and injects every use case and the dispatcher provider through the
 * constructor.
 */
@HiltViewModel
class BalanceBannerViewModel @Inject constructor(
    private val supportUseCase: SupportUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val orgCreditUseCase: OrgCreditUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val thirdPartyUseCase: ThirdPartyUseCase,
    private val creditUseCase: CreditUseCase,
    private val closeCreditUseCase: CloseCreditUseCase,
) : ViewModel() {



    /**
     * Public and mutable, so the UI both reads and sets the animation flag.
     */
    val animationState = MutableStateFlow(false)
    /**
     * Starts true; isFirstTime() hands out this same mutable flow, so callers can change it.
     */
    private val isFirstTime = MutableStateFlow(true)
    var deepLinkDestination: String? = null
    var webViewDeepLink: String? = null


    /**
     * replay = 1 keeps the latest URL state, so a collector that subscribes after the request
     * still receives it.
     */
    private val _orgManagementUrl: MutableSharedFlow<ResponseState<OrgVeeUrlEntity>> =
        MutableSharedFlow(replay = 1)
    val orgManagementUrl = _orgManagementUrl.asSharedFlow()

    /**
     * No replay and no buffer: a value emitted while nothing collects is dropped, and emit
     * suspends until current subscribers take it.
     */
    private val _closeCreditEntrance: MutableSharedFlow<ResponseState<CloseCreditEntranceEntity>> =
        MutableSharedFlow()
    val closeCreditEntrance = _closeCreditEntrance.asSharedFlow()


    private val _reqGenerationToken: MutableSharedFlow<ResponseState<ThirdPartyGenerationTokenEntity>> =
        MutableSharedFlow()
    val reqGenerationToken = _reqGenerationToken.asSharedFlow()


    var creditAccountId = ""


    /**
     * Computed on every access by asking the use case; nothing is cached.
     */
    val supportTell: String
        get() {
            return supportUseCase.getSupportTell()
        }


    fun walletIncreaseBtnTitle(): String {
        // Reads the config on each call, so a config change shows up on the next call.
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.walletIncrease.title
    }

    fun ewanoCardIssuanceTitle(): String {
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.ewanoCardIssuance.title
    }



    fun cashOutBtnTitle(): String {
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.cardRefund.title
    }

    fun walletToWalletTitle(): String {
        return "کیف به کیف"
    }

    fun isFirstTime(): MutableStateFlow<Boolean>  {
        return isFirstTime
    }

    /**
     * The use case is collected on the IO dispatcher, but each emit switches to the main
     * dispatcher.
     */
    fun getOrgManagementUrl() {
        Log.i(TAG, "getOrgManagementUrl: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            orgCreditUseCase.getOrgCreditUrl().collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _orgManagementUrl.emit(it)
                }
            }
        }
    }

    /**
     * Every call starts a new collection; an earlier one is not cancelled. With no subscriber,
     * results are lost.
     */
    fun requestToGenerateTokenForService() {
            viewModelScope.launch {
                thirdPartyUseCase.generateToken(ThirdPartyGenerationTokenRequest("SERVICE_ID_PLACEHOLDER", "ewanoGroup"))
                    .collect {
                        _reqGenerationToken.emit(it)
                    }
            }
    }

    fun isDarkMode(context: Context): Boolean {
        // Gets the dark-mode use case through a Hilt entry point on the application graph instead
        // of the constructor.
        val themeCode = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
            .darkModeUseCase.themeCode
        Log.i(TAG, "isDarkMode - returned theme code is : $themeCode ")

        // 2 is the dark theme code
        return themeCode == 2
    }


    fun getWebViewTimeout(): Long {
        val timeOut = configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.webViewTimeOut
        Log.i(TAG, "getWebViewTimeout: timeOut: $timeOut")
        return timeOut
    }


    /**
     * Saves the id before launching, so creditAccountId is set even if the request fails.
     */
    fun getCloseCreditEntranceStatus(accountId: String) {
        creditAccountId = accountId
        viewModelScope.launch {
            closeCreditUseCase.getCloseCreditEntrance(accountId).collect {
                _closeCreditEntrance.emit(it)
            }
        }
    }

    fun saveOrgAndBalanceId(org: Boolean,balanceId :String) {
        Log.i(TAG, "saveOrgAndBalanceId: org:$org, balanceId:$balanceId")
        closeCreditUseCase.setOrgAndBalanceId(org,balanceId)
    }

    fun getUrlFromActionCode(actionCode: String): WebViewServicesEntity? {
        // Returns the first entry whose code matches, or null when none does.
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.webViewServices.find { item ->  item.code == actionCode }
    }

    fun getCloseCreditEntranceType(): CloseCreditEntranceType {
        Log.i(TAG, "getCloseCreditEntranceType: ")
       // NATIVE needs all of these: android config present, minVersion non-null, VERSION_CODE at
       // or above the encoded minVersion, and entranceType equal to "native" ignoring case. Any
       // other path gives PWA.
       return  configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.closecredit?.config?.android?.let { type ->
           val minVersion = type.minVersion
           if (minVersion != null) {
               val code = versionNameToCode(minVersion)
               Log.i(TAG, "getCloseCreditEntranceType: version code from local : $code")
               // Example: minVersion "2.5.0" encodes to 20500, so build 20499 gets PWA and build
               // 20500 goes on to the type check.
               if (BuildConfig.VERSION_CODE >= code) {
                   Log.i(TAG, "getCloseCreditEntranceType: it is equal to min version , let's check type  ")
                   if (type.entranceType.equals("native", ignoreCase = true)){
                       CloseCreditEntranceType.NATIVE
                   }else{
                       CloseCreditEntranceType.PWA
                   }
               } else {
                   Log.i(TAG, "getCloseCreditEntranceType: pwa ")
                   CloseCreditEntranceType.PWA
               }
           }else{
               Log.i(TAG, "getCloseCreditEntranceType: pwa ")
               CloseCreditEntranceType.PWA
           }
       } ?: run {
           Log.i(TAG, "getCloseCreditEntranceType: pwa ")
           CloseCreditEntranceType.PWA
       }

    }



    // "1.2.3" -> 10203
    fun versionNameToCode(version: String): Int {
        // Example "1.10.3": major 1, minor "10", patch "03", so the result is 11003. A missing
        // part counts as "00".
        val parts = version.split(".")

        // Only major falls back to 0 when it is not numeric. Minor and patch are padded as text,
        // so a non-digit there makes the final toInt throw.
        val major = parts.getOrNull(0)?.toIntOrNull() ?: 0
        val minor = parts.getOrNull(1)?.padStart(2, '0') ?: "00"
        val patch = parts.getOrNull(2)?.padStart(2, '0') ?: "00"

        return "$major$minor$patch".toInt()
    }





 

    companion object{
        /**
         * Tag shared by every log call in this ViewModel.
         */
        private const val TAG = "BalanceBannerViewModel"
    }
}
