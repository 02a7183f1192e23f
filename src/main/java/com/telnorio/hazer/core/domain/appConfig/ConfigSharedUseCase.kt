/*
 * Declares home-page banners, shops, shortcuts, value propositions, services and filters, error
 * messages, VAT and card-management settings built from the app configuration. Most content comes
 * in pairs: a prepare method takes a configuration and returns nothing, and a matching getter
 * takes no arguments. The getter therefore cannot see the configuration given to prepare unless
 * the implementation keeps some state between the two calls, so prepare should run first. Two
 * prepare methods suspend and must be called from a coroutine; the configuration itself is
 * available both synchronously and as a flow.
 */
package com.telnorio.hazer.core.domain.appConfig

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
import kotlinx.coroutines.flow.Flow

interface ConfigSharedUseCase {
    /**
     * Returns Unit, so its work is only visible through getHomeBanners, and possibly getHomeShops,
     * afterwards.
     */
    fun prepareBanners(configuration: NewConfigEntity)

    fun getHomeBanners(): List<HomeBannerEntity>

    fun getHomeShops(): List<HomePageStoreShortcutEntity>

    /**
     * Suspends, unlike the other prepare methods, so it needs a coroutine; getOnlineShops takes no
     * configuration and relies on state left by this call.
     */
    suspend fun prepareOnlineShops(configurationEntity: NewConfigurationEntity)

    fun getOnlineShops(): OnlineShopEntity

    /**
     * Also suspends. Its results are read later through the parameterless services and filter
     * getters.
     */
    suspend fun prepareServicesAndFilter(configuration: NewConfigEntity)

    fun prepareShortcuts(configuration: NewConfigEntity)

    fun getShortcuts(): List<HomePageShortcutEntity>

    fun prepareValuePropositions(configuration: NewConfigEntity)

    fun getValuePropositions(): List<HomePageValuePropositionEntity>

    fun getServicesPageFromLocal(): List<ServicesPageEntity>

    fun getServiceWithCategoryCode(): List<ServiceCategoryCodeEntity>

    fun getServiceFilters(): List<String>

    /**
     * Looks up a message by code; what it returns for an unknown code depends on the
     * implementation.
     */
    fun getErrorMessage(code: String): String

    /**
     * Non-null return, unlike the flow below, so callers of this method need no null check for a
     * missing configuration.
     */
    fun getConfigFromMemoryOrLocal(): NewConfigEntity

    /**
     * Flow of a nullable entity, so collectors must handle a null emission when nothing is stored.
     */
    fun getConfigFromLocalAsync(): Flow<NewConfigEntity?>

    fun isConfigOrContentOrErrorMessageNull(): Boolean

    fun getVat(): Int

    /**
     * Emits a nullable configuration entity, a different type from the NewConfigEntity used by
     * most other members here.
     */
    fun getConfigurationAsync(): Flow<NewConfigurationEntity?>

    fun getCreditCardManagementUrl(): String

    fun getCardManagementObject(): CardManagementEntity

    fun getShopBannersFromConfig(): List<ShopEntity>
}
