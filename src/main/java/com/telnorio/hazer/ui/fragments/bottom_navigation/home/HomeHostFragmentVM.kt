/*
 * Holds the home screen's state. At construction it loads configuration, value propositions,
 * shortcuts and shop entries from the config use case on the IO dispatcher, and republishes each
 * both in a replay-one shared flow and in a plain field for synchronous reads. Other data is
 * fetched on demand: wallet balances, banners, third-party QR details and payment, voucher details
 * and deep-link page names. Each of these is collected from its use case and re-emitted on a flow
 * the fragment observes. Configuration loading is exposed as a Deferred that callers can await,
 * and the chat-bot entry is published only after that load finishes.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CloseCreditEntranceType
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrPayModel
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.data.source.entity.config.Home
import com.telnorio.hazer.core.data.source.entity.config.HomeBannerEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageShortcutEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageStoreShortcutEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageValuePropositionEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.config.WebViewServicesEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftCardDetailsEntity
import com.telnorio.hazer.core.data.source.entity.home.HomeBalanceEntity
import com.telnorio.hazer.core.data.source.entity.pagename.PageNameEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.ThirdPartyQrRemoteRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.banner.BannerUseCase
import com.telnorio.hazer.core.domain.credit.close.CloseCreditDeepLinkProcessorUseCase
import com.telnorio.hazer.core.domain.credit.close.CreditDeepLinkStep
import com.telnorio.hazer.core.domain.dark_mode.ThemeConfigUseCase
import com.telnorio.hazer.core.domain.ipgCallback.IpgCallbackUseCase
import com.telnorio.hazer.core.domain.pagename.PageNameUseCase
import com.telnorio.hazer.core.domain.thirdPartyQr.ThirdPartyQrUseCase
import com.telnorio.hazer.core.domain.voucher.VoucherUseCase
import com.telnorio.hazer.core.domain.wallet.HomeHostWalletBalanceAggregatorUseCase
import com.telnorio.hazer.core.domain.wallet.PaymentModelUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Every coroutine started here runs in viewModelScope, so it is cancelled once the view model is
 * cleared.
 */
@HiltViewModel
class HomeHostFragmentVM @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val paymentModelUseCase: PaymentModelUseCase,
    private val thirdPartyQrUseCase: ThirdPartyQrUseCase,
    private val voucherUseCase: VoucherUseCase,
    private val ipgCallbackUseCase: IpgCallbackUseCase,
    private val contentSharedUseCase: ContentSharedUseCase,
    private val bannerUseCase: BannerUseCase,
    private val pageNameUseCase: PageNameUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val homeHostWalletBalanceAggregatorUseCase: HomeHostWalletBalanceAggregatorUseCase,
    private val themeConfigUseCase: ThemeConfigUseCase,
    private val closeCreditDeepLinkProcessorUseCase: CloseCreditDeepLinkProcessorUseCase
) : ViewModel() {
    private var _veeCardVisibility: Boolean = false
    val veeCardVisibility get() = _veeCardVisibility
    var creditEntity: CreditEntity? = null
    var walletBalanceEntity: WalletBalanceEntity? = null
    var configurations: NewConfigurationEntity? = null
    var valueProposition: List<HomePageValuePropositionEntity>? = null
    var bannerList: List<HomeBannerEntity> = emptyList()
    var services: List<HomePageShortcutEntity>? = null
    val TAG = HomeHostFragmentVM::class.java.simpleName
    /**
     * This class sets it only to CLEAR, in onCleared. viewModelState is the same mutable object,
     * so outside code can post other states.
     */
    private val _viewModelState = MutableLiveData<ViewModelState>(ViewModelState.NOT_INIT)
    val viewModelState: MutableLiveData<ViewModelState> = _viewModelState
    /**
     * Assigned by getDataFromLocalAsync during init, so it is already set by the time any caller
     * can read it.
     */
    lateinit var configurationDeferred: Deferred<NewConfigurationEntity>
    val userIsTouchingBannerListView = MutableStateFlow(false)
    /**
     * Replay 1 lets a collector that subscribes after the load finished still receive the list.
     */
    val valuePreposition = MutableSharedFlow<List<HomePageValuePropositionEntity>>(
        replay = 1
    )
    lateinit var valuePropositionDeferred: Deferred<List<HomePageValuePropositionEntity>>
    val servicesSharedFlow = MutableSharedFlow<List<HomePageShortcutEntity>>(
        replay = 1
    )
    val homeShopsSharedFlow = MutableSharedFlow<List<HomePageStoreShortcutEntity>>(
        replay = 1
    )
    val configSharedFlow = MutableSharedFlow<NewConfigurationEntity>(
        replay = 1
    )
    var homeShops: List<HomePageStoreShortcutEntity> = emptyList()
    /**
     * With no replay or buffer, a value emitted while nobody collects is dropped. tempBalanceList
     * keeps the latest list for readers that arrive later.
     */
    private val _listOfBalances = MutableSharedFlow<List<HomeBalanceEntity>>()
    val listOfBalances = _listOfBalances.asSharedFlow()
    var tempBalanceList: List<HomeBalanceEntity> = emptyList()
    var noInfoFoundStr: String = ""
    /**
     * A snapshot of the stored preference taken at construction. storeBalancesHiderMode does not
     * update it; balancesHiderBoolean carries the live value.
     */
    var getBalancesHiderMode: Boolean

    /**
     * This is declared above init, whose configuration collector asks for the banners, so it is
     * initialized by the time that coroutine emits.
     */
    val _homeBannersFlow = MutableSharedFlow<List<HomeBannerEntity>>(
        replay = 1
    )
    val homeBannersFlow = _homeBannersFlow.asSharedFlow()

    init {
        Log.i(TAG, "new instance of view model ")
        getDataFromLocalAsync()
        // This must stay in init: properties and init blocks run in declaration order, and
        // balancesHiderBoolean's initializer further down reads this value.
        getBalancesHiderMode =  themeConfigUseCase.balancesHiderMode
    }

    /**
     * Delegates to the deep-link processor with no state of its own. The two provide methods below
     * differ only in which processor call builds the step for pageName.
     */
    fun getEntranceType() : CloseCreditEntranceType {
        Log.i(TAG, "getEntranceType: ")
        return closeCreditDeepLinkProcessorUseCase.getCloseCreditEntranceType()
    }

    suspend fun provideCreditNativeDeepLink(pageName : String): CreditDeepLinkStep {
        Log.i(TAG, "provideCreditDeepLinkSteps: pageName: $pageName")
        return closeCreditDeepLinkProcessorUseCase.provideSteps(pageName)
    }
    suspend fun provideCreditWebViewDeepLink(pageName : String): CreditDeepLinkStep {
        Log.i(TAG, "provideCreditDeepLinkSteps: pageName: $pageName")
        return closeCreditDeepLinkProcessorUseCase.provideWebViewDeeplink(pageName)
    }
    /**
     * Returns an empty InformationDialogEntity when the content has no dialog list or no entry
     * matches. getInfoContent does the same lookup but returns null instead.
     */
    fun getInformationContent(type: String): InformationDialogEntity {
        Log.i(TAG, "getInfoContent: ")
        contentSharedUseCase.getContentFromLocal().informationDialogEntities?.let {
            val targetContent = it.find {
                // An entry with a null service category does not match.
                it.serviceCategory == type
            }
            targetContent?.let {
                return targetContent
            } ?: return InformationDialogEntity()
        } ?: return InformationDialogEntity()
    }


    private fun getDataFromLocalAsync() {
        configurationDeferred = viewModelScope.async(
            coroutineDispatchers.ioDispatchers()
        ) {
            Log.i(TAG, "getDataFromLocalAsync: start async")
            // The flow has to finish for the code below to run. Every value it emits overwrites
            // configurations, is replayed to configSharedFlow and asks for the home banners.
            configSharedUseCase.getConfigurationAsync().collect(ConfigCollector(this@HomeHostFragmentVM))
            // If the configuration flow completes without emitting, configurations is still null
            // and this throws, so awaiting configurationDeferred rethrows.
            val loadedConfigurations = configurations!!
            // Runs only after the collector finished, so it reads the final configurations. It
            // launches its own coroutine on the main dispatcher.
            getChatBotInfo()
            loadedConfigurations
        }
        valuePropositionDeferred = viewModelScope.async(coroutineDispatchers.ioDispatchers()) {
            val propositions = configSharedUseCase.getValuePropositions()
            Log.i(TAG, "getDataFromLocalAsync: valuePropositions: $propositions")
            Log.i(TAG, "getDataFromLocalAsync: current thread : ${Thread.currentThread()}")
            // The field is set before the emit, so a collector reacting to the emission can
            // already read valueProposition.
            valueProposition = propositions
            valuePreposition.emit(propositions)
            valueProposition!!
        }

        // Shortcuts and shops use launch, not async, so there is no handle to await. Until each
        // finishes, services stays null and homeShops stays empty.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val shortcuts = configSharedUseCase.getShortcuts()
            Log.i(TAG, "getDataFromLocalAsync: shortcuts: $shortcuts")
            services = shortcuts
            servicesSharedFlow.emit(shortcuts)
        }
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val homeShopsAwait = configSharedUseCase.getHomeShops()
            Log.i(TAG, "getDataFromLocalAsync: home shops: $homeShopsAwait")
            homeShops = homeShopsAwait
            homeShopsSharedFlow.emit(value = homeShopsAwait)
        }
    }

    /**
     * Each call starts another collector. On every emitted list, walletBalanceEntity and
     * creditEntity are re-read from the aggregator before the list is stored and published.
     */
    fun getWalletBalance() {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            Log.i(TAG, "getWalletBalance: current thread : ${Thread.currentThread().name}")
            Log.i(TAG, "getWalletBalance: current thread : ${this.coroutineContext}")
            homeHostWalletBalanceAggregatorUseCase.getBalanceCards().collect {
                Log.i(TAG, "getWalletBalance: value : $it")
                walletBalanceEntity = homeHostWalletBalanceAggregatorUseCase.getWalletBalanceEntity()
                creditEntity = homeHostWalletBalanceAggregatorUseCase.getWalletCreditEntity()
                tempBalanceList = it
                _listOfBalances.emit(it)
            }
        }
    }


    // home banners
    fun getHomeBanners() {
        Log.i(TAG, "getHomeBanners: ")
        // Emissions whose data is null are skipped, leaving bannerList and the banners flow at
        // their previous value.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            Log.i(TAG, "getHomeBanners: $bannerList")
            bannerUseCase.getCachedBannerList().collect {
                it.data?.let { banners ->
                    bannerList = banners
                    _homeBannersFlow.emit(banners)
                }
            }
        }
    }

    /**
     * Only forwards to the banner use case's retry counter; no state in this class changes.
     */
    fun resetCounterOfGetHomeBanner() {
        Log.i(TAG, "resetCounterOfGetHomeBanner: ")
        bannerUseCase.resetRetryCounter()
    }

    /**
     * No replay, so a QR result emitted before the fragment collects is lost.
     */
    val _getThirdPartyQr = MutableSharedFlow<ResponseState<ThirdPartyQrEntity>>()
    val getThirdPartyQr = _getThirdPartyQr.asSharedFlow()
    var thirdPartyQrCode = ""
    var thirdPartyQrData = ThirdPartyQrEntity()

    fun getThirdPartyQrDetail(qrcode: String) {
        Log.i(TAG, "getThirdPartyQrDetail: ")
        thirdPartyQrCode = qrcode
        // No dispatcher is given, so the collection starts on viewModelScope's main dispatcher.
        viewModelScope.launch {
            thirdPartyQrUseCase.getThirdPartyQrData(qrcode).collect {
                _getThirdPartyQr.emit(it)
            }
        }
    }

    private val _payThirdPartyQr = MutableSharedFlow<ResponseState<ThirdPartyQrPayModel>>()
    val payThirdPartyQr = _payThirdPartyQr.asSharedFlow()
    /**
     * balances is passed unchanged into the remote request together with the code, and
     * thirdPartyQrCode is overwritten as in getThirdPartyQrDetail.
     */
    fun payThirdPartyQr(qrcode: String, balances: ArrayList<String>) {
        Log.i(TAG, "getThirdPartyQrDetail: ")
        thirdPartyQrCode = qrcode
        viewModelScope.launch {
            thirdPartyQrUseCase.payThirdPartyQr(
                ThirdPartyQrRemoteRequest(
                    qrcode,
                    balances
                )
            ).collect {
                _payThirdPartyQr.emit(it)
            }
        }
    }

    val _qrWalletBalance = MutableSharedFlow<ResponseState<WalletBalanceEntity>>()
    val qrWalletBalance = _qrWalletBalance.asSharedFlow()
    /**
     * This class never assigns thirdPartyQrData, so the caller must set it first; otherwise the
     * default entity's clientId is used. The payment model is set synchronously before the launch,
     * so the coroutine reads it already updated.
     */
    fun getWalletBalanceForQr() {
        paymentModelUseCase.setWalletBalanceModel(
            PaymentType.THIRD_PARTY_QR,
            thirdPartyQrData.clientId
        )
        // Runs on the default dispatcher, unlike the other loads, which use IO.
        viewModelScope.launch(coroutineDispatchers.defaultDispatchers()) {
            walletBalanceUseCase.getWalletBalanceFromRemote(paymentModelUseCase.getWalletBalanceModel())
                .collect {
                    _qrWalletBalance.emit(it)
                }
        }
    }


    /**
     * NOT_INIT is the initial value and CLEAR is posted on clearing; INIT is not set anywhere in
     * this class.
     */
    sealed class ViewModelState {
        object NOT_INIT : ViewModelState()
        object INIT : ViewModelState()
        object CLEAR : ViewModelState()
    }

    override fun onCleared() {
        Log.i(TAG, "test: onCleared: ")
        // postValue hands the value to the main thread asynchronously, so only observers still
        // attached when it is dispatched receive CLEAR.
        viewModelState.postValue(ViewModelState.CLEAR)
        super.onCleared()
    }

    /**
     * Like the QR flows, this has no replay, so results reach only active collectors.
     */
    val _voucherDetails = MutableSharedFlow<ResponseState<GiftCardDetailsEntity>>()
    val voucherDetails = _voucherDetails.asSharedFlow()

    fun getVoucherDetails(voucher: String) {
        viewModelScope.launch {
            voucherUseCase.getGiftCardDetail(voucher).collect {
                _voucherDetails.emit(it)
            }
        }
    }

    fun getIpgCallbackFromLocal(): IpgCallBackModel? {
        // The use case is queried twice, once for this log line and once for the returned value.
        Log.i(TAG, "getIpgCallbackFromLocal: ${ipgCallbackUseCase.getIpgCallback()}")
        return ipgCallbackUseCase.getIpgCallback()

    }

    /**
     * Once removed, later calls to getIpgCallbackFromLocal return whatever the use case now yields
     * for the cleared entry.
     */
    fun removeIpgCallback() {
        ipgCallbackUseCase.removeIpgCallback()
    }

    /**
     * Same match on serviceCategory as getInformationContent, but returns null when nothing
     * matches.
     */
    fun getInfoContent(code: String): InformationDialogEntity? {
        var targetItem: InformationDialogEntity? = null
        contentSharedUseCase.getContentFromLocal()
            .informationDialogEntities
            ?.firstOrNull { it.serviceCategory == code }
            ?.also {
                targetItem = it
            }
        return targetItem
    }

    /**
     * Nullable with replay 1: null marks "already handled" and replaces the last real state.
     */
    private val _pageNameStateFlow = MutableSharedFlow<ResponseState<PageNameEntity>?>(
        replay = 1
    )
    val pageNameStateFlow = _pageNameStateFlow.asSharedFlow()

    /**
     * The chain has no null-safe calls, and the config is read twice. filterNotNull drops null
     * entries, so [a, null, b] returns [a, b].
     */
    fun getHomeTags(): List<Home>? {
        Log.i(
            TAG, "getHomeTags: ${
                configSharedUseCase.getConfigFromMemoryOrLocal().configuration
                    .basic
                    .walletTags
                    .home
            }"
        )
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration
            .basic
            .walletTags
            .home
            .filterNotNull()
    }

    val codeStateFlow = MutableStateFlow<String?>(null)
    val creditDeepLink = MutableStateFlow<String?>(null)
    fun getPageName(code: String, uri: Uri) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {

            // old code and query address
            val oldPageState = pageNameUseCase.extractHashOrOldQuery(uri)
            // A state recovered from the URI's hash or old query is emitted directly, and the
            // page-name lookup by code is skipped.
            if (oldPageState != null) {
                Log.d(TAG, "getPageName: oldPageState: $oldPageState")
                _pageNameStateFlow.emit(oldPageState)
            } else {
                pageNameUseCase.getPageNameByCode(code).collect {
                    _pageNameStateFlow.emit(it)
                }
            }
            // clear the replayed state so it is not handled again
            delay(100)
            _pageNameStateFlow.emit(null)
        }
    }

    private val _chatBot = MutableSharedFlow<WebViewServicesEntity>(
        replay = 1
    )
    val chatBot = _chatBot.asSharedFlow()

    /**
     * If configurations is still null or has no entry whose code is "chatBot", nothing is emitted
     * and chatBot keeps replaying any earlier entry.
     */
    public fun getChatBotInfo() {
        viewModelScope.launch {
            val chatBotInfo =  configurations?.webViewServices?.find {
                it.code == "chatBot"
            }
            Log.i(TAG, "getChatBotInfo: $chatBotInfo")
            chatBotInfo?.let {
                _chatBot.emit(it)
            }
        }
    }

    /**
     * Starts from the construction-time snapshot. After that, only storeBalancesHiderMode changes
     * it.
     */
    public val balancesHiderBoolean = MutableStateFlow<Boolean>(getBalancesHiderMode)

    public fun storeBalancesHiderMode(isHide : Boolean){
        viewModelScope.launch {
            // The preference is written before the emission, so collectors react to a value that
            // is already stored.
            themeConfigUseCase.balancesHiderMode = isHide
            balancesHiderBoolean.emit(isHide)
        }
    }
}
