/*
 * Declares the contract for the app's configuration data. Service pages, filters, value
 * propositions, banners, shops and shortcuts are saved and read through plain synchronous calls.
 * Remote fetches are suspend functions that return Flows, most of them wrapped in ResponseState.
 * Errors, content, hashes and config each have separate remote and local getters that share entity
 * types.
 */
package com.telnorio.hazer.core.data.repository.config

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.ConfigContentEntity
import com.telnorio.hazer.core.data.source.entity.config.ErrorConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.HashedConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.HomeBannerEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageShortcutEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageStoreShortcutEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageValuePropositionEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.config.ServicesPageEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopConfigEntity

import kotlinx.coroutines.flow.Flow

interface ConfigRepository {
    /**
     * The nullable return type lets callers tell a missing list apart from an empty one, unlike
     * getHomeShops and getShortcutsAsync, whose types are non-null.
     */
    fun getServicePages(): List<ServicesPageEntity>?
    fun saveServicePages(serviceList: List<ServicesPageEntity>)
    fun getServiceFilters(): List<String>?
    fun saveServiceFilters(filterList: List<String>)
    fun saveValuePropositions(valuePropositionList: List<HomePageValuePropositionEntity>)
    fun getValuePropositions(): List<HomePageValuePropositionEntity>?
    fun getHomeBanners(): List<HomeBannerEntity>?
    fun saveBanners(bannersArray: List<HomeBannerEntity>)
    fun getHomeShops(): List<HomePageStoreShortcutEntity>
    /**
     * Online shops are stored as one OnlineShopEntity rather than as a list, and getOnlineShops
     * returns it as non-null.
     */
    fun saveOnlineShops(onlineShopEntity: OnlineShopEntity)
    fun getOnlineShops(): OnlineShopEntity
    fun saveShortcuts(shortcuts: List<HomePageShortcutEntity>)
    fun getShortcutsAsync(): List<HomePageShortcutEntity>
    /**
     * ResponseState wraps a nullable ErrorConfigEntity, so a state can still carry null.
     */
    suspend fun getErrorMessagesFromRemote(): Flow<ResponseState<ErrorConfigEntity?>>
    /**
     * This getter emits the same type as getErrorMessagesFromRemote, so one collector can handle
     * both.
     */
    fun getErrors(): Flow<ResponseState<ErrorConfigEntity?>>
    fun getHashedErrorMessages(): String
    /**
     * This returns a bare nullable entity, not a ResponseState, so its Flow carries no state
     * wrapper.
     */
    suspend fun getHashedDataFromRemote(): Flow<HashedConfigEntity?>
    fun getHashedDataFromLocal(): HashedConfigEntity?
    fun saveHashedDataInLocal(hashedConfigEntity: HashedConfigEntity?)
    fun getHashedContent(): String
    suspend fun getContentFromRemote(): Flow<ResponseState<ConfigContentEntity?>>
    fun getContent(): Flow<ResponseState<ConfigContentEntity?>>
    fun getContentFromLocal(): ConfigContentEntity
    fun getHashConfig(): String
    /**
     * This yields a ShopConfigEntity, while the local config getters return NewConfigEntity.
     */
    suspend fun getShopConfigFromRemote(): Flow<ResponseState<ShopConfigEntity?>>
    fun getConfigFromLocal(): NewConfigEntity
    fun getConfigFromLocalAsync(): Flow<NewConfigEntity>
    fun getConfigurationAsync(): Flow<NewConfigurationEntity>
    fun getAppVersionCode(): String
    fun isConfigOrContentOrErrorMessageNull(): Boolean
    fun getConfig(): Flow<ResponseState<NewConfigEntity?>>
    /**
     * This is a nullable counterpart of getShortcutsAsync, which returns a non-null list.
     */
    fun getShortcuts(): List<HomePageShortcutEntity>?
}
