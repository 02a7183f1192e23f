/*
 * A Hilt view model shared by fragments that reads app configuration through ConfigSharedUseCase
 * and reports asynchronous results through flows. The direct debit, general and third-party use
 * cases are not injected; each call that needs one looks it up from the application's Hilt entry
 * point, so those calls need a Context. Token responses and assembled shop lists go out on
 * SharedFlows with no replay, so a fragment must already be collecting when it triggers the call.
 * The direct debit status is kept in a StateFlow that holds the latest value. The config getters
 * re-read the configuration on every access.
 */
package com.telnorio.hazer.ui.fragments.base

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.BannerTokenEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.config.WebViewServicesEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGenerationTokenEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ThirdPartyGenerationTokenRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.direct_debit.DirectDebitStatusUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.ipgCallback.IpgCallbackUseCase
import com.telnorio.hazer.core.domain.thirdParty.ThirdPartyUseCase
import com.telnorio.hazer.data.enums.ServiceType
import com.telnorio.hazer.di.EntryPoint
import com.telnorio.hazer.util.AppUtils
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BaseFragmentViewModel @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase,
    private val ipgCallbackUseCase: IpgCallbackUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    ) : ViewModel() {

    private val TAG = BaseFragmentViewModel::class.java.simpleName

    /**
     * Stays null until a getDDebitStatus coroutine stores a value, and it is overwritten on each
     * later call.
     */
    val ddebitStatus = MutableStateFlow<DirectDebitState?>(null)


    /**
     * Each response is paired with the banner that requested it, so a collector can tell which
     * banner the result belongs to. With no replay or buffer, anything emitted while nobody
     * collects is lost.
     */
    private val _reqGenerationToken = MutableSharedFlow<Pair<ResponseState<ThirdPartyGenerationTokenEntity>?, BannerTokenEntity>>()
    val reqGenerationToken: SharedFlow<Pair<ResponseState<ThirdPartyGenerationTokenEntity>?, BannerTokenEntity>> = _reqGenerationToken.asSharedFlow()


    private val _onlineShopFlow = MutableSharedFlow<OnlineShopEntity>()
    val onlineShopFlow: SharedFlow<OnlineShopEntity> = _onlineShopFlow.asSharedFlow()


    //Direct Debit
    fun getDDebitStatus(context: Context) {
        // The use case is resolved from the application-level entry point on every call instead of
        // being held by the view model.
        val ddebitUseCase: DirectDebitStatusUseCase = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java).dDebitStatusUseCase
        viewModelScope.launch {
            // first() keeps only the first status the use case emits and then stops collecting, so
            // later changes are not picked up until this method is called again.
            val status = ddebitUseCase.getStatus().first()
            Log.d(TAG, "getDDebitStatus: status is : $status")
            ddebitStatus.value = status
        }
    }

    val configuration: NewConfigurationEntity get() {
        // Each access calls getConfigFromMemoryOrLocal again; the result is not cached in this
        // class.
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration
    }

    val config: NewConfigEntity get() {
        return configSharedUseCase.getConfigFromMemoryOrLocal()
    }

    fun getPhoneNumber(context: Context) {
        val generalUseCase : GeneralUseCase = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java).generalUseCase
        generalUseCase.phoneNumber
    }

    fun hasUserNationalCode(context: Context): Boolean{
        val generalUseCase : GeneralUseCase = EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java).generalUseCase
        return generalUseCase.hasNationalCode()
    }

    fun requestToGenerateTokenForService(bannerTokenEntity: BannerTokenEntity, context: Context) {
        // The use case is looked up before launching so that the Context is used only on the
        // calling thread and is not captured by the coroutine.
        val thirdPartyUseCase : ThirdPartyUseCase =  EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java).thirdPartyUseCase()


        viewModelScope.launch {
           // Every ResponseState the use case emits is forwarded, and each one is paired with the
           // same bannerTokenEntity.
           thirdPartyUseCase.generateToken(ThirdPartyGenerationTokenRequest(
                bannerTokenEntity.clientID,
                bannerTokenEntity.scope
            )
           ).collect{
               _reqGenerationToken.emit(Pair(it, bannerTokenEntity))
           }
        }
    }


    fun saveIpgCallback(ipgCallBackModel: IpgCallBackModel){
      ipgCallbackUseCase.saveIpgCallback(ipgCallBackModel)
    }



    fun preparedOnlineShopsData() {
        Log.d(TAG, "preparedOnlineShopsData: ")
        // The list is built on the IO dispatcher. Because the configuration getter is read once
        // per shop and again inside each branch, it is re-read several times during one build.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            val shopListData: ArrayList<OnlineShopsEntity> = arrayListOf()

            // Only shops whose service type resolves to WEBVIEW or BROWSER go into the list; all
            // other types are dropped. For example, shops [A: WEBVIEW, B: another type, C:
            // BROWSER] give a list of [A, C] in the configured order.
            configuration.coreServices.onlineShop.shops.forEach { shop ->
                val shopType = AppUtils.getServiceType(shop.code, configuration)

                when (shopType) {
                    ServiceType.WEBVIEW -> {
                        // The shop code is matched against the configured web view services. If no
                        // service matches, status falls back to an empty string and badge to null.
                        val webViewService: WebViewServicesEntity? =
                            AppUtils.getWebViewService(shop.code, configuration.webViewServices)
                        shopListData.add(
                            OnlineShopsEntity(
                                imageUrl = shop.imageUrl,
                                description = shop.description,
                                title = shop.title,
                                code = shop.code,
                                tags = shop.tags,
                                balanceIds = shop.balanceIds,
                                status = webViewService?.status ?: "",
                                badge = webViewService?.badge,
                                onlyShowFromWelfareCard = shop.onlyShowFromWelfareCard

                            )
                        )
                    }

                    ServiceType.BROWSER -> {
                        // Browser shops are looked up in the same webViewServices list as web view
                        // shops and are mapped the same way.
                        val browserService: WebViewServicesEntity? =
                            AppUtils.getWebViewService(shop.code, configuration.webViewServices)
                        shopListData.add(
                            OnlineShopsEntity(
                                imageUrl = shop.imageUrl,
                                description = shop.description,
                                title = shop.title,
                                code = shop.code,
                                tags = shop.tags,
                                balanceIds = shop.balanceIds,
                                status = browserService?.status ?: "",
                                badge = browserService?.badge,
                                onlyShowFromWelfareCard = shop.onlyShowFromWelfareCard

                            )
                        )
                    }

                    else -> {}
                }
            }

            // The two leading fields are left empty; only the filtered shop list carries data
            // here.
            val onlineShop = OnlineShopEntity("", "", shopListData)

            // The emit happens on the main dispatcher. It suspends until current collectors have
            // taken the value, and it returns at once if there are none.
            withContext(coroutineDispatchers.mainDispatchers()) {
                _onlineShopFlow.emit(onlineShop)
            }
        }
    }



    override fun onCleared() {
        Log.i(TAG, "onCleared: ")
        super.onCleared()
    }

    val webViewTimeout: Long get() {
        // Read from the basic section of the configuration on every access, so a refreshed
        // configuration takes effect on the next read.
        val timeOut =configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.webViewTimeOut
        Log.i(TAG, "getWebViewTimeout: timeOut: $timeOut")
        return timeOut
    }

}
