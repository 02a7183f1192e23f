/*
 * Keeps the app's configuration pieces in memory on top of DataStoreHelper storage, and fetches
 * config, content, error messages, hashed data and shop config from the two web services. Most
 * getters share one lazy pattern: they return the in-memory field, and when it is null they read
 * the store and keep the result. Each save method writes both the field and the store, so a later
 * get is served from memory. The remote methods return flows that emit a loading state, then a
 * mapped result or an error, through the BaseRepository helpers. Successful fetches are persisted,
 * and error-message fetches also append their entries to the shared ErrorMessages list.
 */
package com.telnorio.hazer.core.data.repository.config

import android.util.Log
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.config.toConfigErrorEntity
import com.telnorio.hazer.core.data.extension.config.toConfigEntity
import com.telnorio.hazer.core.data.extension.config.toHashedEntity
import com.telnorio.hazer.core.data.extension.config.toNewConfigEntity
import com.telnorio.hazer.core.data.extension.newShop.toShopConfigEntity
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.repository.error.ErrorMessages
import com.telnorio.hazer.core.data.source.entity.config.ConfigContentEntity
import com.telnorio.hazer.core.data.source.entity.config.ErrorConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.HashedConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.HomeBannerEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageShortcutEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageStoreShortcutEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageValuePropositionEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.ServicesPageEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopConfigEntity
import com.telnorio.hazer.core.data.source.remote.webService.ConfigWebService
import com.telnorio.hazer.core.data.source.remote.webService.ShopWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The cached fields belong to this instance, so the memory copies last only as long as the
 * injected instance does; the store copy is what survives beyond it.
 */
class ConfigRepositoryImpl @Inject constructor(
    private val service: ConfigWebService,
    private val shopService: ShopWebService,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val dataStoreHelper: DataStoreHelper,
) : BaseRepository(), ConfigRepository {
    private val TAG = ConfigRepositoryImpl::class.java.simpleName
    /**
     * Set by a successful getConfig or by the first getConfigFromLocal call; null means neither
     * has happened yet.
     */
    private var config: NewConfigEntity? = null
    private var vpList: List<HomePageValuePropositionEntity>? = null
    private var shortcutsList: List<HomePageShortcutEntity>? = null
    private var bannersList: List<HomeBannerEntity>? = null
    private var servicePage: List<ServicesPageEntity>? = null
    private var serviceFilters: List<String>? = null
    private var onlineShops: OnlineShopEntity? = null
    /**
     * Assigned by getContent and getContentFromRemote from the remote body, whether or not the
     * call succeeded.
     */
    private var content: ConfigContentEntity? = null

    /**
     * Writing the field as well as the store lets the next getServicePages return this list
     * without reading the store.
     */
    override fun saveServicePages(serviceList: List<ServicesPageEntity>) {
        Log.i(TAG, "saveServicePages: ")
        servicePage = serviceList
        dataStoreHelper.saveServicePages(serviceList)
    }

    override fun getHomeShops(): List<HomePageStoreShortcutEntity> {
        // Goes through getConfigFromLocal, so it may trigger the first store read of the config; a
        // null shop list becomes an empty list.
        return getConfigFromLocal().pages.home.shop ?: listOf()
    }

    override fun getServicePages(): List<ServicesPageEntity>? {
        Log.i(TAG, "getServicePages: ")
        // If the store also returns null, the field stays null and every later call reads the
        // store again.
        if (servicePage == null)
            servicePage = dataStoreHelper.getServicePages()
        return servicePage
    }

    override fun getServiceFilters(): List<String>? {
        Log.i(TAG, "getServiceFilters: ")
        if (serviceFilters == null)
            serviceFilters = dataStoreHelper.getServiceFilters()
        return serviceFilters
    }

    override fun saveServiceFilters(filterList: List<String>) {
        Log.i(TAG, "saveServiceFilters: ")
        serviceFilters = filterList
        dataStoreHelper.saveServiceFilters(filterList)
    }

    override fun saveOnlineShops(onlineShopEntity: OnlineShopEntity) {
        Log.i(TAG, "saveOnlineShops: ")
        onlineShops = onlineShopEntity
        dataStoreHelper.saveOnlineShops(onlineShopEntity)
    }

    override fun getOnlineShops(): OnlineShopEntity {
        Log.i(TAG, "getOnlineShops: ")
        // The also block runs only when the memory copy is absent, so the store result is cached
        // after the first read.
        return onlineShops ?: dataStoreHelper.getOnlineShops().also { onlineShops = it }
    }

    override fun saveShortcuts(shortcuts: List<HomePageShortcutEntity>) {
        Log.i(TAG, "saveShortcuts: ")
        shortcutsList = shortcuts
        dataStoreHelper.saveShortcuts(shortcuts)
    }

    override fun getShortcuts(): List<HomePageShortcutEntity>? {
        Log.i(TAG, "getShortcuts: ")
        if (shortcutsList == null)
            shortcutsList = dataStoreHelper.getShortcuts()
        return shortcutsList
    }

    override fun saveBanners(bannersArray: List<HomeBannerEntity>) {
        Log.i(TAG, "saveBanners: $bannersArray")
        bannersList = bannersArray
        dataStoreHelper.saveHomeBanners(bannersArray)
    }

    override fun getConfigFromLocal(): NewConfigEntity {
        Log.i(TAG, "getConfigFromLocal: ")
        // Same pattern as getOnlineShops: it reads the store once, then later calls return the
        // cached config until getConfig replaces it.
        return config ?: dataStoreHelper.getNewConfig().also { config = it }
    }

    override fun getContentFromLocal(): ConfigContentEntity {
        // Unlike the other getters, a store read here is not written back to the content field, so
        // each call reads the store while content is null.
        return content ?: dataStoreHelper.getNewContent()
    }

    /**
     * Hands back the store's own async form directly; the config field is neither read nor
     * updated.
     */
    override fun getConfigFromLocalAsync() = dataStoreHelper.getNewConfigAsync()

    override fun getConfigurationAsync() = dataStoreHelper.getConfiguration()

    override fun getHomeBanners(): List<HomeBannerEntity>? {
        Log.i(TAG, "getHomeBanners: ")
        if (bannersList == null)
            bannersList = dataStoreHelper.getHomeBanners()
        return bannersList
    }

    /**
     * Checks the store directly and ignores the memory fields. It returns true if any one of the
     * three is missing; for example, stored config and content with no error messages still gives
     * true.
     */
    override fun isConfigOrContentOrErrorMessageNull(): Boolean {
        Log.i(TAG, "isConfigOrContentOrErrorMessageEmpty: ")
        val configNull = dataStoreHelper.getConfigOrNull() == null
        val contentNull = dataStoreHelper.getContentOrNull() == null
        val errorMessageNull = dataStoreHelper.getErrorMessageOrNull() == null
        Log.i(
            TAG,
            "isConfigOrContentOrErrorMessageEmpty: isConfigNull: $configNull isContentNull: $contentNull isErrorMessageNull: $errorMessageNull"
        )
        return (configNull || contentNull || errorMessageNull)
    }

    override fun getValuePropositions(): List<HomePageValuePropositionEntity>? {
        Log.i(TAG, "getValuePropositions: ")
        if (vpList == null)
            vpList = dataStoreHelper.getPropositions()
        return vpList
    }

    override fun saveValuePropositions(valuePropositionList: List<HomePageValuePropositionEntity>) {
        Log.i(TAG, "saveValuePropositions: $valuePropositionList")
        vpList = valuePropositionList
        dataStoreHelper.savePropositions(valuePropositionList)
    }

    /**
     * Reads shortcuts straight from the store and bypasses shortcutsList, so it neither fills nor
     * uses the cache.
     */
    override fun getShortcutsAsync() = dataStoreHelper.getShortcuts()

    /**
     * The flow body runs on the IO dispatcher and emits a loading state first, then exactly one
     * success or error state.
     */
    override suspend fun getShopConfigFromRemote(): Flow<ResponseState<ShopConfigEntity?>> {
        return flow {
            Log.i(TAG, "getShopConfigFromRemote: called")
            emitLoading(this)
            try {
                // Any exception from the call or from toShopConfigEntity is caught below and
                // becomes an error state instead of failing the collector.
                val rawResponse = shopService.getShopConfig()
                val data = rawResponse.body()?.toShopConfigEntity()
                Log.i(TAG, "getShopConfigFromRemote: body is ${rawResponse.body()} ")
                Log.d(TAG, "getShopConfigFromRemote: data check is null >>> ${data == null}")
                // The config is persisted and Success is emitted only when the call succeeded and
                // the body converted; any other result is reported as an error state.
                if (rawResponse.isSuccessful && data != null) {
                    Log.d(TAG, "getShopConfigFromRemote: Success and saving data...")
                    dataStoreHelper.saveShopConfig(data)
                    emit(ResponseState.Success(data))
                } else {
                    emitError(this, errorMapper(error = IllegalStateException("Shop config response is empty or unsuccessful")))
                }
            } catch (e: Exception) {
                emitError(this, errorMapper(error = e))
                Log.e(TAG, "getShopConfigFromRemote: ERROR >>> ", e)
            }
        }.flowOn(coroutineDispatchers.ioDispatchers())
    }

    override suspend fun getHashedDataFromRemote(): Flow<HashedConfigEntity?> {
        // Sends exactly one value: the converted hashed entity, or null when the call throws.
        // There is no flowOn here, so it runs in the collector's context.
        return channelFlow {
            try {
                val response = service.getHashedData()
                Log.i(TAG, "repo getHashedConfigFromRemote: $response")
                // Load the stored error messages into the shared list when there are any
                if (!dataStoreHelper.getErrors()?.errorEntities.isNullOrEmpty()) {
                    dataStoreHelper.getErrors()?.errorEntities?.let { list ->
                        Log.i(TAG, "getHashedDataFromRemote: list : ${list.size}")
                        // addAll appends without comparing entries, so each call adds the stored
                        // entries to the shared list again.
                        ErrorMessages.errorMessages.addAll(list)
                    }
                }
                // Null is sent here only when the body is null and the response failed together. A
                // successful response with a null body also yields null through the safe call
                // below, and a failed response that has a body still gets converted.
                if (response.body() == null && !response.isSuccessful) {
                    send(null)
                } else {
                    val values = response.body()?.toHashedEntity()
                    send(values)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                send(null)
            }
        }
    }


    /**
     * Passes the value straight to the store, null included; nothing is cached in memory.
     */
    override fun saveHashedDataInLocal(hashedConfigEntity: HashedConfigEntity?) {
        dataStoreHelper.saveHashedData(hashedConfigEntity)
    }

    override fun getHashedDataFromLocal(): HashedConfigEntity? {
        return dataStoreHelper.getHashedData()
    }

    override fun getHashConfig(): String {
        TODO("Not yet implemented")

    }

    override fun getHashedErrorMessages(): String {
        TODO("Not yet implemented")

    }

    override fun getHashedContent(): String {
        TODO("Not yet implemented")
    }

    override suspend fun getErrorMessagesFromRemote(): Flow<ResponseState<ErrorConfigEntity?>> {
        // Unlike the other remote flows it emits Loading directly, and like getErrors it has no
        // flowOn, so it runs in the collector's context.
        return flow {
            Log.i(TAG, "getErrorMessagesFromRemote: ")
            emit(ResponseState.Loading)
            try {
                val response = service.getErrorMessages()
                val entity = response.body()?.result?.data?.toConfigErrorEntity()
                // On success the entity is persisted even when null, and its entries are appended
                // to the shared list. Either way the response and entity go to responseMapper,
                // which decides the emitted state.
                if (response.isSuccessful) {
                    dataStoreHelper.saveErrors(entity)
                    ErrorMessages.errorMessages.addAll(entity?.errorEntities ?: arrayListOf())
                }
                emitRemoteResult(this, responseMapper(response, entity))
            } catch (ex: Exception) {
                ex.printStackTrace()
                emitError(this, errorMapper(ex))
            }
        }
    }

    override fun getConfig(): Flow<ResponseState<NewConfigEntity?>> {
        // Emits Loading, then either the mapped response or the error mapped from a caught
        // exception.
        return flow {
            Log.i(TAG, "getDDebitConfig: ")
            emitLoading(this)
            try {
                val response = service.getNewConfig()
                val entity = response.body()?.result?.data?.toNewConfigEntity()
                Log.i(TAG, "getNewConfigFromRemote: data : $entity")
                // A successful response replaces the cached config first, then persists the whole
                // entity followed by the parts other code reads separately.
                if (response.isSuccessful) {
                    Log.i(TAG, "getNewConfigFromRemote: save config ")
                    config = entity
                    dataStoreHelper.saveNewConfig(entity!!)
                    Log.i(
                        TAG,
                        "getNewConfigFromRemote: base url : ${entity.configuration.basic.baseUrl}"
                    )
                    dataStoreHelper.saveBaseUrl(entity.configuration.basic.baseUrl)
                    // A missing hampaCities value is stored as an empty string rather than
                    // skipped.
                    dataStoreHelper.saveHampaCitiesUrl(entity.configuration.basic.hampaCities ?: "")
                    dataStoreHelper.saveConfiguration(entity.configuration)
                    // Stores only the cardBalanceCoreConfig part of the card balance service
                    // configuration.
                    dataStoreHelper.saveCardBalanceConfig(entity.configuration.coreServices.cardBalance.cardBalanceCoreConfig)
                }
                emitRemoteResult(this, responseMapper(response, entity))
            } catch (ex: Exception) {
                Log.e(TAG, "getNewConfigFromRemote: catch exception")
                ex.printStackTrace()
                emitError(this, errorMapper(ex))
            }
        }

    }

    override fun getContent(): Flow<ResponseState<ConfigContentEntity?>> {
        return flow {
            Log.i(TAG, "getContent: ")
            emitLoading(this)
            try {
                val response = service.getNewContent()
                val entity = response.body()?.result?.data?.toConfigEntity()
                // Converts the body a second time for the field, so the field and entity are
                // separate objects holding the same data, and the field is updated even when the
                // call failed.
                content = response.body()?.result?.data?.toConfigEntity()
                if (response.isSuccessful) {
                    dataStoreHelper.saveNewContent(entity)
                }
                emitRemoteResult(this, responseMapper(response, entity))
            } catch (ex: Exception) {
                Log.e(TAG, "getContentFromRemote: ${ex.localizedMessage}")
                ex.printStackTrace()
                emitError(this, errorMapper(ex))
            }
        }

    }

    /**
     * Does the same fetch, save and emit steps as getContent, but is declared suspend.
     */
    override suspend fun getContentFromRemote(): Flow<ResponseState<ConfigContentEntity?>> {
        return flow {
            emitLoading(this)
            try {
                val response = service.getNewContent()
                val entity = response.body()?.result?.data?.toConfigEntity()
                content = response.body()?.result?.data?.toConfigEntity()
                if (response.isSuccessful) {
                    dataStoreHelper.saveNewContent(entity)
                }
                emitRemoteResult(this, responseMapper(response, entity))
            } catch (ex: Exception) {
                Log.e(TAG, "getContentFromRemote: ${ex.localizedMessage}")
                ex.printStackTrace()
                emitError(this, errorMapper(ex))
            }
        }
    }

    override fun getErrors(): Flow<ResponseState<ErrorConfigEntity?>> {
        // Same steps as getErrorMessagesFromRemote: persist on success, append the entries to the
        // shared list, then emit the mapped result.
        return flow {
            Log.i(TAG, "getErrors: ")
            emit(ResponseState.Loading)
            try {
                val response = service.getErrorMessages()
                val entity = response.body()?.result?.data?.toConfigErrorEntity()
                if (response.isSuccessful) {
                    dataStoreHelper.saveErrors(entity)
                    // Appends rather than replaces, so repeated successful fetches leave the same
                    // entries in the list more than once.
                    ErrorMessages.errorMessages.addAll(entity?.errorEntities ?: arrayListOf())
                }
                emitRemoteResult(this, responseMapper(response, entity))
            } catch (ex: Exception) {
                ex.printStackTrace()
                emitError(this, errorMapper(ex))
            }
        }

    }

    override fun getAppVersionCode(): String {
        // The stored version code is returned as its string form.
        val version = dataStoreHelper.getAppVersionCode().toString()
        Log.i(TAG, "getAppVersionCode: $version")
        return version
    }
}
