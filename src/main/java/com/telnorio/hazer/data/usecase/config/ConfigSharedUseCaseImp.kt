/*
 * Turns a stored app config into the lists the home, services and online-shop screens show, and
 * reads those lists back. Each prepare method walks one part of a NewConfigEntity or
 * NewConfigurationEntity. It keeps items whose code AppUtils.getServiceType maps to a known
 * service type, then saves the result through ConfigRepository. The matching getters return what
 * the repository gives back for those saved lists, mostly turning null into an empty list. Scalar
 * values such as VAT and card management come straight from the local config, and error texts come
 * from ErrorRepository.
 */
package com.telnorio.hazer.data.usecase.config

import android.util.Log
import com.telnorio.hazer.core.data.repository.config.ConfigRepository
import com.telnorio.hazer.core.data.repository.error.ErrorRepository
import com.telnorio.hazer.core.data.source.entity.config.HomeBannerEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageShortcutEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageStoreShortcutEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageValuePropositionEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.config.ServiceCategoryCodeEntity
import com.telnorio.hazer.core.data.source.entity.config.ServicesPageEntity
import com.telnorio.hazer.core.data.source.entity.config.ShopEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardManagementEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopsEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.data.enums.ServiceType
import com.telnorio.hazer.util.AppUtils
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ConfigSharedUseCaseImp @Inject constructor(
    private val repository: ConfigRepository,
    private val errorRepository: ErrorRepository
) : ConfigSharedUseCase {
    private val TAG = ConfigSharedUseCaseImp::class.java.simpleName

    /**
     * Returns whatever repository.getConfigFromLocal gives. getShopBannersFromConfig,
     * getCardManagementObject and getVat all read the config through this method.
     */
    override fun getConfigFromMemoryOrLocal(): NewConfigEntity {
        Log.i(TAG, "getConfigFromMemoryOrLocal: ")
        return repository.getConfigFromLocal()
    }

    override fun isConfigOrContentOrErrorMessageNull(): Boolean {
        Log.i(TAG, "isConfigOrContentOrErrorMessageNull: ")
        return repository.isConfigOrContentOrErrorMessageNull()
    }

    override fun getConfigFromLocalAsync(): Flow<NewConfigEntity?> {
        return repository.getConfigFromLocalAsync()
    }

    override fun getShopBannersFromConfig(): List<ShopEntity> {
        return getConfigFromMemoryOrLocal().pages.shopBanners
    }

    override fun getConfigurationAsync(): Flow<NewConfigurationEntity?> {
        return repository.getConfigurationAsync()
    }

    /**
     * orEmpty turns a missing stored list into an empty one, so callers never get null.
     * getShortcuts, getHomeBanners, getServicesPageFromLocal and getServiceFilters follow the same
     * rule.
     */
    override fun getValuePropositions(): List<HomePageValuePropositionEntity> {
        Log.i(TAG, "getValuePropositions: ")
        return repository.getValuePropositions().orEmpty()
    }

    /**
     * Unlike the other list getters, this passes the repository's result through without orEmpty.
     */
    override fun getHomeShops(): List<HomePageStoreShortcutEntity> {
        Log.i(TAG, "getHomeShops: ")
        return repository.getHomeShops()
    }

    /**
     * Keeps, in config order, each home shortcut whose code maps to NATIVE, WEBVIEW or BROWSER,
     * and drops any other type. A null code is looked up as an empty string.
     */
    override fun prepareShortcuts(configuration: NewConfigEntity) {
        Log.i(TAG, "prepareShortcuts: ")
        val shortcutsArray: ArrayList<HomePageShortcutEntity> = arrayListOf()
        configuration.pages.home.shortcuts.forEach {
            val serviceType = AppUtils.getServiceType(it.code.orEmpty(), configuration.configuration)
            when (serviceType) {
                ServiceType.NATIVE -> {
                    Log.i(TAG, "prepareShortcuts: NATIVE: $it")
                    shortcutsArray.add(it)
                }

                ServiceType.WEBVIEW -> {
                    shortcutsArray.add(it)
                }

                ServiceType.BROWSER -> {
                    shortcutsArray.add(it)
                }

                else -> {}
            }
        }

        // At most four shortcuts are kept
        repository.saveShortcuts(shortcutsArray.take(if (shortcutsArray.size < 4) shortcutsArray.size else 4))
    }

    /**
     * Applies the same type filter as prepareShortcuts to the config's home banners, but saves
     * every kept banner with no cap on their number.
     */
    override fun prepareBanners(configuration: NewConfigEntity) {
        Log.i(TAG, "prepareBanners: ")
        val bannersArray: ArrayList<HomeBannerEntity> = arrayListOf()
        configuration.banners.homeBanners.forEach {
            val serviceType = AppUtils.getServiceType(it.code.orEmpty(), configuration.configuration)
            when (serviceType) {
                ServiceType.NATIVE -> {
                    Log.i(TAG, "prepareBanners: NATIVE: $it")
                    bannersArray.add(it)
                }

                ServiceType.WEBVIEW -> {
                    bannersArray.add(it)
                }

                ServiceType.BROWSER -> {
                    bannersArray.add(it)
                }

                else -> {}
            }
        }

        repository.saveBanners(bannersArray)
    }

    /**
     * Saves the home page's value propositions as given, with no service-type filtering.
     */
    override fun prepareValuePropositions(configuration: NewConfigEntity) {
        Log.i(TAG, "prepareValuePropositions: ")
        val valuePropositionArray = configuration.pages.home.valueProposition
        repository.saveValuePropositions(valuePropositionArray)
    }

    override fun getShortcuts(): List<HomePageShortcutEntity> {
        Log.i(TAG, "getShortcuts: ")
        return repository.getShortcuts().orEmpty()
    }

    override fun getHomeBanners(): List<HomeBannerEntity> {
        Log.i(TAG, "getHomeBanners: ")
        return repository.getHomeBanners().orEmpty()
    }

    override fun getServicesPageFromLocal(): List<ServicesPageEntity> {
        Log.i(TAG, "getServicesPageFromLocal: ")
        return repository.getServicePages().orEmpty()
    }

    /**
     * Keeps a category when at least one of its service codes maps to NATIVE, WEBVIEW or BROWSER.
     * Its services are then narrowed by AppUtils.getAvailableService. Example: codes typed NATIVE
     * and unknown give a count of 1, so the category is kept.
     */
    override suspend fun prepareServicesAndFilter(configuration: NewConfigEntity) {
        Log.i(TAG, "prepareServicesAndFilter: ")
        var categoriesServicesCount = 0
        val services: ArrayList<ServicesPageEntity> = arrayListOf()
        val filter: ArrayList<String> = arrayListOf()

        // A null serviceCodes list skips the inner loop and leaves the count at 0, so that
        // category is dropped.
        configuration.pages.services.forEachIndexed { _, serviceEntity ->
            // Categories without any service of a known type are skipped
            serviceEntity.serviceCodes?.forEach { serviceCode ->
                Log.i(TAG, "prepareServicesAndFilter: serviceCode: $serviceCode")
                // The !! throws NullPointerException when a service code has no code. That aborts
                // the whole preparation before either list is saved.
                val serviceType = AppUtils.getServiceType(serviceCode.code!!, configuration.configuration)
                when (serviceType) {
                    ServiceType.NATIVE -> categoriesServicesCount++

                    ServiceType.WEBVIEW -> categoriesServicesCount++

                    ServiceType.BROWSER -> categoriesServicesCount++

                    else -> {}
                }
            }

            if(categoriesServicesCount > 0) {
                services.add(
                    ServicesPageEntity(
                        serviceEntity.category,
                        serviceEntity.categoryCode,
                        AppUtils.getAvailableService(
                            serviceEntity.serviceCodes,
                            configuration.configuration
                        )
                    )
                )
                // A kept category with a null name still gets a page entry but no filter entry, so
                // the filter list can be shorter than the services list.
                serviceEntity.category?.let { filter.add(it) }
                // The count is reset only here. A skipped category already leaves it at 0, so each
                // category starts counting from zero.
                categoriesServicesCount = 0
            }
        }

        // Filters are saved before pages, and both lists keep the config's category order.
        repository.saveServiceFilters(filter)
        repository.saveServicePages(services)
    }

    override fun getServiceFilters(): List<String> {
        Log.i(TAG, "getServiceFilters: ")
        return repository.getServiceFilters().orEmpty()
    }

    /**
     * Lists every category from the local config, including those prepareServicesAndFilter
     * dropped.
     */
    override fun getServiceWithCategoryCode(): List<ServiceCategoryCodeEntity> {
        return repository.getConfigFromLocal().pages.services.map {
            ServiceCategoryCodeEntity(it.category, it.categoryCode)
        }
    }

    /**
     * Keeps only shops whose code maps to WEBVIEW or BROWSER, so NATIVE and other types are left
     * out. A kept shop is ACTIVE only when both its own status and its matching service's status
     * equal ACTIVE exactly.
     */
    override suspend fun prepareOnlineShops(configurationEntity: NewConfigurationEntity) {
        Log.i(TAG, "prepareOnlineShops: ")

        val onlineShops: ArrayList<OnlineShopsEntity> = arrayListOf()

        configurationEntity.coreServices.onlineShop.shops.forEach { item ->
            val serviceType = AppUtils.getServiceType(item.code, configurationEntity)
            when (serviceType) {
                ServiceType.WEBVIEW -> {
                    val webViewItem = AppUtils.getWebViewService(item.code, configurationEntity.webViewServices)

                    onlineShops.add(
                        OnlineShopsEntity(
                            item.imageUrl,
                            item.description,
                            item.title,
                            item.code,
                            item.tags,
                            item.balanceIds,
                            if(item.status == "ACTIVE") {
                                // A null lookup result compares unequal, so a shop with no
                                // matching webview service is saved as INACTIVE. Likewise a shop
                                // that is ACTIVE with its service INACTIVE gives INACTIVE.
                                if(webViewItem?.status == "ACTIVE") {
                                    "ACTIVE"
                                } else {
                                    "INACTIVE"
                                }
                            } else {
                                "INACTIVE"
                            },
                            item.badge,
                            item.onlyShowFromWelfareCard
                        )
                    )
                }

                ServiceType.BROWSER -> {
                    val browserItem = AppUtils.getBrowserService(item.code, configurationEntity.browserServices)

                    onlineShops.add(
                        OnlineShopsEntity(
                            item.imageUrl,
                            item.description,
                            item.title,
                            item.code,
                            item.tags,
                            item.balanceIds,
                            if(item.status == "ACTIVE") {
                                if(browserItem?.status == "ACTIVE") {
                                    "ACTIVE"
                                } else {
                                    "INACTIVE"
                                }
                            } else {
                                "INACTIVE"
                            },
                            item.badge,
                            item.onlyShowFromWelfareCard
                        )
                    )
                }
                else -> {}
            }
        }

        // The section's title and status are copied unchanged; only the shop list is filtered.
        val onlineShopEntity = OnlineShopEntity(
            configurationEntity.coreServices.onlineShop.title,
            configurationEntity.coreServices.onlineShop.status,
            onlineShops
        )

        repository.saveOnlineShops(onlineShopEntity)
    }

    override fun getOnlineShops(): OnlineShopEntity {
        Log.i(TAG, "getOnlineShops: ")
        return repository.getOnlineShops()
    }

    /**
     * Reads the URL straight from the repository's local config, and a null value becomes an empty
     * string.
     */
    override fun getCreditCardManagementUrl(): String {
        return repository.getConfigFromLocal().configuration.basic.cardManagement.orEmpty()
    }

    override fun getCardManagementObject(): CardManagementEntity {
        return getConfigFromMemoryOrLocal().configuration.coreServices.cardManagement
    }

    /**
     * The message comes from ErrorRepository, not from the config.
     */
    override fun getErrorMessage(code: String): String {
        Log.i(TAG, "getErrorMessage: code: $code")
        return errorRepository.getErrorMessage(code)
    }

    /**
     * VAT is read as an Int from the basic section of the local config.
     */
    override fun getVat(): Int {
        Log.i(TAG, "getVat: ")
        return getConfigFromMemoryOrLocal().configuration.basic.vat
    }
}
