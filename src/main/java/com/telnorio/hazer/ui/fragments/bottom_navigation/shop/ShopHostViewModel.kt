/*
 * Backs the shop host screen: at construction it starts loading the stored configuration on a
 * background coroutine and keeps the result in a deferred value. It also exposes flows that
 * callers fill on demand: an information dialog entry for the shop category, a chat bot web-view
 * entry, and the shop sections state. Shop banners come from the shared config and are filtered by
 * the service type of their items. Kotlin runs initializers in declaration order, so the init
 * block runs before sharedConfig and the flows below it exist.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop

import dagger.hilt.android.lifecycle.HiltViewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.config.ShopEntity
import com.telnorio.hazer.core.data.source.entity.config.WebViewServicesEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.new_shop.home.ShopHomeUseCase
import com.telnorio.hazer.core.domain.thirdParty.ThirdPartyUseCase
import com.telnorio.hazer.data.enums.ServiceType
import com.telnorio.hazer.data.usecase.new_shop.main.ProvideBannerFirstLoginUseCase
import com.telnorio.hazer.extension.filterAll
import com.telnorio.hazer.util.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShopHostViewModel @Inject constructor(
    private val sharedUseCase: ConfigSharedUseCase,
    private val contentSharedUseCase: ContentSharedUseCase,
    private val thirdPartyUseCase: ThirdPartyUseCase,
    private val provideBannerFirstLoginUseCase: ProvideBannerFirstLoginUseCase,
    private val shopHomeUseCase: ShopHomeUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {
    internal val TAG = ShopHostViewModel::class.java.name
    /**
     * Assigned in init, so it is set before any caller can read it.
     */
    lateinit var configurationDeferred: Deferred<NewConfigurationEntity>
    /**
     * Written by the collector in getDataFromLocalAsync and holds the latest configuration emitted
     * so far.
     */
    var configurations: NewConfigurationEntity? = null
    private val requestsMap: MutableMap<String, Job> = mutableMapOf()
    var shopList = arrayListOf<ShopEntity>()

    init {
        getDataFromLocalAsync()
    }

    val sharedConfig = sharedUseCase.getConfigFromMemoryOrLocal()

    /**
     * Starts with a default entity so collectors always have a value before getInformationContent
     * runs.
     */
    private val _informationContent = MutableStateFlow(InformationDialogEntity())
    val informationContent: StateFlow<InformationDialogEntity> = _informationContent.asStateFlow()

    /**
     * With no replay, a chat bot entry emitted while nothing collects is lost.
     */
    private val _chatBot = MutableSharedFlow<WebViewServicesEntity>()
    val chatBot: SharedFlow<WebViewServicesEntity> = _chatBot.asSharedFlow()

    private val _shopUIState: MutableStateFlow<MainShopState> = MutableStateFlow(MainShopState())
    val shopUIStateFlow: StateFlow<MainShopState> = _shopUIState.asStateFlow()

    private fun getDataFromLocalAsync() {
        configurationDeferred =
            viewModelScope.async(coroutineDispatchers.defaultDispatchers()) {
                Log.i(TAG, "getDataFromLocalAsync: start async")
                // collect suspends until the configuration flow completes, so the deferred
                // resolves to the last emitted value. If the flow completes without emitting, the
                // non-null assertion below throws and the deferred completes with that exception.
                configSharedUseCase.getConfigurationAsync().collect {
                    Log.i(TAG, "getDataFromLocalAsync: collect config")
                    configurations = it
                }
                configurations!!
            }
    }

    fun getShopBanner(): List<ShopEntity> {
        Log.i(TAG, "getShopBanner: ")
        // Replaces shopList with the config's shop banners that pass every filter from
        // filterShopBanners, and returns that list.
        shopList = sharedConfig.pages.shopBanners
            .filterAll(filterShopBanners()) as ArrayList<ShopEntity>
        return shopList
    }

    fun getInformationContent() {
        Log.i(TAG, "getInformationContent: ")
        viewModelScope.launch {
            // A null entity list and a list with no "shop" entry both end in a default entity, so
            // observers always receive a value.
            contentSharedUseCase.getContentFromLocal().informationDialogEntities?.let { entities ->
                val targetContent = entities.firstOrNull {
                    // An entity with a null serviceCategory does not match and is skipped.
                    it.serviceCategory == "shop"
                }
                Log.i(TAG, "getInfoContent -> targetContent: $targetContent")
                _informationContent.emit(targetContent ?: InformationDialogEntity())
            } ?: run {
                Log.i(TAG, "_informationContent: ${InformationDialogEntity()}")
                _informationContent.emit(InformationDialogEntity())
            }
        }
    }

    fun cancelAllRequest() {
        Log.i(TAG, "cancelAllRequest: ")
        // Cancels each job registered in the map; the entries themselves stay in the map.
        for (item in requestsMap.keys) {
            Log.i(TAG, "cancelAllRequest: requestsMap: $item")
            val job = requestsMap[item]
            Log.i(TAG, "cancelAllRequest: job a $item is cancel? ${job?.isActive}")
            job?.cancel()
            Log.i(TAG, "cancelAllRequest: job b $item is cancel? ${job?.isActive}")
        }
    }

    private fun filterShopBanners(): List<(ShopEntity) -> Boolean> {
        // Keeps a shop when at least one item's code resolves to a service type other than NONE. A
        // null code is checked as an empty string. A shop with no items is dropped, because any on
        // an empty list is false.
        val filterServices: (ShopEntity) -> Boolean = { shop ->
            Log.d(TAG, "filterServices: ")
            shop.items.any {
                val code = it.code ?: ""
                ServiceType.NONE != AppUtils.getServiceType(
                    code,
                    sharedConfig.configuration
                )
            }
        }

        val filters = listOf<(ShopEntity) -> Boolean>(
            filterServices
        )
        return filters
    }

    fun getChatBotInfo() {
        viewModelScope.launch {
            // Takes the first web-view service whose code is "chatBot". If there is none, nothing
            // is emitted.
            val chatBotItem = sharedConfig.configuration.webViewServices.firstOrNull {
                it.code == "chatBot"
            }
            Log.i(TAG, "getChatBotInfo: $chatBotItem")
            if (chatBotItem != null) {
                _chatBot.emit(chatBotItem)
            }
        }
    }

    fun getSections() {
        viewModelScope.launch {
            val provideBanners = provideBannerFirstLoginUseCase.invoke()
            // Sections are loaded only when the banner use case succeeds. Otherwise the UI state
            // is left as it was.
            if (provideBanners is ResponseState.Success) {
                Log.d(TAG, "getSections: provideBanners Success")
                // copy keeps every other field of the current state and replaces only shopItem.
                _shopUIState.value = _shopUIState.value.copy(
                    shopItem = shopHomeUseCase.getShopSections().toMutableList()
                )
            } else {
                Log.d(TAG, "getSections: provideBanners $provideBanners")
            }
        }

    }

}
