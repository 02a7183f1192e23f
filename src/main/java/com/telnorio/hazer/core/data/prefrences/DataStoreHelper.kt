/*
 * Persists app settings, session values and server-provided config as entries in a Preferences
 * DataStore. Each entity is turned into a JSON string with Gson on save and parsed back into a
 * typed object on read. The basic save, saveAsync, read and remove operations come from the
 * DataStorePreferencesImpl delegate, and nearly every method here pairs one PreferencesKeys entry
 * with a Gson class or type token. Some writes run on the caller's thread, while others are
 * launched into the injected CoroutineScope and return before the write happens. Flow-returning
 * getters start a collector in that scope and forward its values through a channelFlow, and
 * removeAllData clears session keys and, optionally, cached config keys.
 */
package com.telnorio.hazer.core.data.prefrences

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletLinkedCardEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.ActiveBankCardRequestOtp
import com.telnorio.hazer.core.data.source.entity.car.LatestViolationInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateBodyForAttr
import com.telnorio.hazer.core.data.source.entity.club.ClubServiceEntity
import com.telnorio.hazer.core.data.source.entity.config.ConfigContentEntity
import com.telnorio.hazer.core.data.source.entity.config.ConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.ErrorConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.HashedConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.HomeBannerEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageShortcutEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageValuePropositionEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.config.ServicesPageEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardBalanceCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopEntity
import com.telnorio.hazer.core.data.source.entity.device.AllTimeEntity
import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopConfigEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItem
import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The same DataStore instance backs the delegate, so the delegated read/save/remove and every
 * method here act on one set of preferences. The injected scope is used both for fire-and-forget
 * writes and for the jobs behind the Flow getters.
 */
class DataStoreHelper @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val scope: CoroutineScope,
) : DataStorePreferences by DataStorePreferencesImpl(dataStore) {

    /**
     * Shared log tag for every Log call in this class.
     */
    val TAG = "DataStoreHelper"

    /**
     * Backed by the currentTime key; the getter returns null only while nothing has been stored
     * there yet.
     */
    var currentTime: Long?
        get() = read(PreferencesKeys.currentTime)
        set(time) {
            // A null argument is stored as 0L, so after currentTime = null the getter returns 0,
            // not null.
            Log.i(TAG, "setCurrentTime: time : $time")
            // This is a synchronous save, so the getter sees the value straight away.
            save(PreferencesKeys.currentTime, time ?: 0L)
        }

    /**
     * The write is launched into the shared scope and not awaited, so a getAppearanceCode call
     * made straight afterwards can still return the previous value.
     */
    fun setAppearanceCode(appearanceCode: Int) {
        Log.i(TAG, "setAppearanceCode - appearanceCode is $appearanceCode ")
        scope.launch {
            save(PreferencesKeys.darkModeStatus, appearanceCode)
        }
    }

    fun getAppearanceCode(): Int {
        // Falls back to 1 when the key has never been written.
        return (read(PreferencesKeys.darkModeStatus) ?: 1).also {
            Log.i(TAG, "getAppearanceCode returned appearanceCode : $it ")
        }
    }

    /**
     * As with setAppearanceCode, the write is launched and not awaited.
     */
    fun setBalancesHiderMode(isHide: Boolean) {
        Log.i(TAG, "setBalancesHiderMode - isHide is $isHide ")
        scope.launch {
            save(PreferencesKeys.hiderMode, isHide)
        }
    }

    fun getBalancesHiderMode(): Boolean {
        // Returns false when nothing has been stored.
        return (read(PreferencesKeys.hiderMode) ?: false).also {
            Log.i(TAG, "getBalancesHiderMode returned : $it ")
        }
    }

    /**
     * A null config is ignored, leaving any previously stored appConfig untouched; otherwise it is
     * written without launching a coroutine.
     */
    fun saveAppConfig(value: ConfigEntity?) {
        Log.i(TAG, "saveAppConfig: ")
        value?.let { it1 -> save(PreferencesKeys.appConfig, Gson().toJson(it1, ConfigEntity::class.java)) }
    }

    /**
     * Writes on the calling thread; saveNewConfigAsync writes the same key from the shared scope,
     * so whichever write lands last wins.
     */
    fun saveNewConfig(value: NewConfigEntity) {
        Log.i(TAG, "saveNewConfig: ")
        save(PreferencesKeys.newConfig, Gson().toJson(value, NewConfigEntity::class.java))
    }

    /**
     * Same key as saveNewConfig, but serialization and the saveAsync write both happen inside a
     * launched coroutine, so the call returns before the value is stored.
     */
    fun saveNewConfigAsync(value: NewConfigEntity) {
        Log.i(TAG, "saveNewConfigAsync: ")
        scope.launch {
            saveAsync(PreferencesKeys.newConfig, Gson().toJson(value, NewConfigEntity::class.java))
        }
    }

    /**
     * A missing key becomes the text "null" through toString before parsing; malformed JSON makes
     * Gson throw, and unlike getConfigOrNull this method does not catch it.
     */
    fun getNewConfig(): NewConfigEntity {
        Log.i(TAG, "getNewConfig: ")
        return Gson().fromJson(
            read(PreferencesKeys.newConfig).toString(), NewConfigEntity::class.java
        )
    }

    /**
     * Reads the same key as getNewConfig but turns any exception, including a Gson parse failure,
     * into a null result after logging it.
     */
    fun getConfigOrNull(): NewConfigEntity? {
        Log.i(TAG, "getConfigOrNull: ")
        return try {
            Log.d(TAG, "getConfigOrNull: try")
            Gson().fromJson(
                read(PreferencesKeys.newConfig).toString(), NewConfigEntity::class.java
            )
        } catch (e: Exception) {
            Log.e(TAG, "getConfigOrNull: error", e)
            null
        }
    }

    /**
     * Same pattern as getConfigOrNull, applied to the content key that saveNewContent writes.
     */
    fun getContentOrNull(): ConfigContentEntity? {
        Log.i(TAG, "getContentOrNull: ")
        return try {
            Log.d(TAG, "getContentOrNull: try")
            Gson().fromJson(
                read(PreferencesKeys.newContent).toString(), ConfigContentEntity::class.java
            )
        } catch (e: Exception) {
            Log.e(TAG, "getContentOrNull: error", e)
            null
        }
    }

    /**
     * Passes the stored string to Gson directly, without toString, and returns null on any
     * exception.
     */
    fun getErrorMessageOrNull(): ErrorConfigEntity? {
        Log.i(TAG, "getErrorMessageOrNull: ")
        return try {
            Log.d(TAG, "getErrorMessageOrNull: try")
            Gson().fromJson(read(PreferencesKeys.errorMessages), ErrorConfigEntity::class.java)
        } catch (e: Exception) {
            Log.e(TAG, "getErrorMessageOrNull: error", e)
            null
        }

    }

    /**
     * The job is launched in the injected scope, not in the channelFlow's own scope, so it is not
     * a child of the flow. The join keeps the channelFlow block running until that job ends;
     * otherwise the channel would close as soon as the block returned. NewConfigAsyncCollector
     * receives the producer scope to send values into.
     */
    fun getNewConfigAsync(): Flow<NewConfigEntity> = channelFlow {
        Log.i(TAG, "getNewConfigAsync: ")
        val scopeJob = scope.launch { NewConfigAsyncCollector(this@channelFlow, this@DataStoreHelper).collect() }
        scopeJob.join()
    }

    /**
     * Written with saveAsync from the shared scope; within this class it is read back only through
     * the getConfiguration flow.
     */
    fun saveConfiguration(value: NewConfigurationEntity) {
        Log.i(TAG, "saveConfiguration: ")
        scope.launch {
            saveAsync(PreferencesKeys.configuration, Gson().toJson(value, NewConfigurationEntity::class.java))
        }
    }

    /**
     * Same launch-and-join arrangement as getNewConfigAsync; sendConfiguration is an extension on
     * the producer scope and is handed this helper to read from.
     */
    fun getConfiguration(): Flow<NewConfigurationEntity> = channelFlow {
        Log.i(TAG, "getConfiguration: ")
        val scopeJob = scope.launch { this@channelFlow.sendConfiguration(this@DataStoreHelper) }
        scopeJob.join()
    }

    /**
     * Delegates to storeLinkedCard inside the shared scope; a null card is passed on as it is, and
     * the call returns before anything is stored.
     */
    fun saveLinkedCard(value: WalletLinkedCardEntity?) {
        Log.i(TAG, "saveLinkedCard: ")
        scope.launch {
            storeLinkedCard(value)
        }
    }

    /**
     * A missing or empty string returns null without invoking Gson; any other value is parsed and
     * can throw on malformed JSON.
     */
    fun getLinkedCard(): WalletLinkedCardEntity? {
        Log.i(TAG, "getLinkedCard: ")
        val value = read(PreferencesKeys.linkCard)
        return if (value.isNullOrEmpty()) null
        else Gson().fromJson(value, WalletLinkedCardEntity::class.java)
    }

    /**
     * Writing uses PropositionsType().type while getPropositions reads with
     * PropositionsTypeToken().type, so both must describe the same list shape for values to
     * round-trip. The write is launched and not awaited.
     */
    fun savePropositions(value: List<HomePageValuePropositionEntity>) {
        Log.i(TAG, "savePropositions: ")
        scope.launch {
            saveAsync(PreferencesKeys.valueProposition, Gson().toJson(value, PropositionsType().type))
        }
    }

    /**
     * Gson builds the MutableList from the stored JSON array; a missing key reaches Gson as the
     * text "null".
     */
    fun getPropositions(): MutableList<HomePageValuePropositionEntity> {
        Log.i(TAG, "getPropositions: ")
        return Gson().fromJson(
            read(PreferencesKeys.valueProposition).toString(), PropositionsTypeToken().type
        )
    }

    /**
     * Writes to its own key. getProfileCreditInfo below does not read that key; it takes credit
     * info from the stored profile instead.
     */
    fun saveProfileCreditInfo(value: ProfileCreditInfoEntity) {
        Log.i(TAG, "saveProfileCreditInfo: ")
        scope.launch {
            saveAsync(
                PreferencesKeys.profileCreditInfoEntity,
                Gson().toJson(value, ProfileCreditInfoTypeToken().type)
            )
        }
    }

    /**
     * Goes through getNullableProfile, so a missing or unparseable profile yields null instead of
     * an exception. Null is also returned when the profile has no attributes or no direct debits.
     * The return inside let exits getDDebit itself, because let is inline.
     */
    fun getDDebit(): List<DirectDebitAttrEntity>? {
        getNullableProfile().let { pr ->
            pr?.attributes?.directDebits?.let { result ->
                Log.d(TAG, "getDDebit: result : $result")
                return result
            }
        }
        return null
    }

    /**
     * Reads from the stored profile; the !! throws a NullPointerException when that profile has no
     * credit info.
     */
    fun getProfileCreditInfo(): ProfileCreditInfoEntity {
        Log.i(TAG, "getProfileCreditInfo: ")
        return getProfile().attributes.creditInfo!!
    }

    /**
     * Goes through getProfile rather than getNullableProfile, so any parse error reaches the
     * caller.
     */
    fun getUserPhoneNumber(): String {
        Log.i(TAG, "getUserPhoneNumber: ")
        return getProfile().attributes.msisdn
    }

    /**
     * The list is serialized with ShortcutsType().type, and getShortcuts reads it with
     * ShortcutsTypeToken().type; the write is launched and not awaited.
     */
    fun saveShortcuts(value: List<HomePageShortcutEntity>) {
        Log.i(TAG, "saveShortcuts: ")
        scope.launch {
            saveAsync(PreferencesKeys.shortcuts, Gson().toJson(value, ShortcutsType().type))
        }
    }

    /**
     * Reads the key that saveHomeBanners writes.
     */
    fun getHomeBanners(): MutableList<HomeBannerEntity> {
        Log.i(TAG, "getHomeBanners: ")
        return Gson().fromJson(
            read(PreferencesKeys.homeBanner).toString(), HomeBannersTypeToken().type
        )
    }

    fun getShortcuts(): MutableList<HomePageShortcutEntity> {
        Log.i(TAG, "getShortcuts: ")
        return Gson().fromJson(
            read(PreferencesKeys.shortcuts).toString(), ShortcutsTypeToken().type
        )
    }

    /**
     * Unlike the proposition and shortcut saves, this write is not launched into the scope; it
     * pairs with getServicePages through ServicePagesType and ServicePagesTypeToken.
     */
    fun saveServicePages(value: List<ServicesPageEntity>) {
        Log.i(TAG, "saveServicePages: ")
        save(PreferencesKeys.services, Gson().toJson(value, ServicePagesType().type))
    }

    fun getServicePages(): List<ServicesPageEntity> {
        Log.i(TAG, "getServicePages: ")
        return Gson().fromJson(
            read(PreferencesKeys.services).toString(), ServicePagesTypeToken().type
        )
    }

    /**
     * The strings are stored as a JSON array, so a list of a and b becomes ["a","b"].
     */
    fun saveServiceFilters(value: List<String>) {
        Log.i(TAG, "saveServiceFilters: ")
        save(PreferencesKeys.serviceFilters, Gson().toJson(value, ServiceFiltersType().type))
    }

    fun getServiceFilters(): List<String> {
        Log.i(TAG, "getServiceFilters: ")
        return Gson().fromJson(
            read(PreferencesKeys.serviceFilters).toString(), ServiceFiltersTypeToken().type
        )
    }

    /**
     * Stores a single OnlineShopEntity object, not a list, written without launching.
     */
    fun saveOnlineShops(value: OnlineShopEntity) {
        Log.i(TAG, "saveOnlineShops: ")
        save(PreferencesKeys.onlineShops, Gson().toJson(value, OnlineShopsType().type))
    }

    /**
     * Parses with OnlineShopTypeToken, which must match the OnlineShopsType used when saving.
     */
    fun getOnlineShops(): OnlineShopEntity {
        Log.i(TAG, "getOnlineShops: ")
        return Gson().fromJson(
            read(PreferencesKeys.onlineShops).toString(), OnlineShopTypeToken().type
        )
    }

    /**
     * Written without launching; getHomeBanners parses the same key with HomeBannersTypeToken.
     */
    fun saveHomeBanners(value: List<HomeBannerEntity>) {
        Log.i(TAG, "saveHomeBanners: ")
        save(PreferencesKeys.homeBanner, Gson().toJson(value, HomeBannersType().type))
    }

    /**
     * A null value is not skipped here: Gson writes it as the JSON text null, and that replaces
     * any stored content.
     */
    fun saveNewContent(value: ConfigContentEntity?) {
        Log.i(TAG, "saveNewContent: ")
        save(PreferencesKeys.newContent, Gson().toJson(value, ConfigContentEntity::class.java))
    }

    /**
     * Logs the whole list. Inside the launched coroutine the key is removed first and then
     * rewritten, and because both steps run in that one coroutine, the remove always comes before
     * the write.
     */
    fun saveActiveBankCard(value: List<ActiveBankCardRequestOtp>) {
        Log.i(TAG, "saveActiveBankCard: $value")
        scope.launch {
            remove(PreferencesKeys.activeBankCardList)
            saveAsync(
                PreferencesKeys.activeBankCardList,
                Gson().toJson(value, object : TypeToken<List<ActiveBankCardRequestOtp>>() {}.type)
            )
        }
    }

    /**
     * Same launch-and-join pattern; sendActiveBankCardList reads the list through this helper and
     * sends it into the producer scope.
     */
    fun getActiveBankCardList(): Flow<List<ActiveBankCardRequestOtp>> = channelFlow {
        Log.i(TAG, "getActiveBankCardList: ")
        val scopeJob =
            scope.launch { this@channelFlow.sendActiveBankCardList(this@DataStoreHelper) }
        scopeJob.join()
    }

    /**
     * toJson without a type argument uses the value's runtime class, so generic type arguments of
     * the value are not recorded; a null value is stored as the text null.
     */
    fun <T> saveEntityRequestForIpg(value: T) {
        Log.i(TAG, "saveEntityRequestForIpg: ")
        Gson().toJson(value).let {
            save(PreferencesKeys.ipgModel, it)
        }
    }

    /**
     * The caller picks the class to parse into, and it must match what was passed to
     * saveEntityRequestForIpg. The stored value stays until it is overwritten or removeIpgEntity
     * is called.
     */
    fun <R> readEntityRequestForIpg(clazz: Class<R>): R {
        Log.i(TAG, "readEntityRequestForIpg: ")
        return Gson().fromJson(read(PreferencesKeys.ipgModel).toString(), clazz)
    }

    fun removeIpgEntity() {
        Log.i(TAG, "removeIpgEntity: ")
        remove(PreferencesKeys.ipgModel)
    }

    /**
     * Throws on malformed JSON, whereas getContentOrNull returns null in that case.
     */
    fun getNewContent(): ConfigContentEntity {
        Log.i(TAG, "getNewContent: ")
        return Gson().fromJson(
            read(PreferencesKeys.newContent).toString(), ConfigContentEntity::class.java
        )
    }

    /**
     * A null argument is stored as the JSON text null rather than being skipped.
     */
    fun saveErrors(value: ErrorConfigEntity?) {
        Log.i(TAG, "saveErrors: ")
        save(PreferencesKeys.errorMessages, Gson().toJson(value, ErrorConfigEntity::class.java))
    }

    /**
     * Gson's String overload returns null when given null, so a missing key yields null here
     * without toString.
     */
    fun getErrors(): ErrorConfigEntity? {
        Log.i(TAG, "getErrors: ")
        return Gson().fromJson(
            read(PreferencesKeys.errorMessages), ErrorConfigEntity::class.java
        )
    }

    /**
     * The value is JSON-encoded before storing, so abc is kept as "abc" with the quotes.
     * getSharedSecretKey decodes it back to abc.
     */
    fun saveSharedSecretKey(value: String) = Gson().toJson(value, String::class.java)?.let {
        Log.i(TAG, "saveSharedSecretKey: ")
        save(PreferencesKeys.sharedSecretKey, it)
    }

    fun getSharedSecretKey(): String {
        Log.i(TAG, "getSharedSecretKey: ")
        return Gson().fromJson(read(PreferencesKeys.sharedSecretKey).toString(), String::class.java)
    }

    /**
     * Uses the same quoted-string encoding as saveSharedSecretKey; the publicKey property decodes
     * it.
     */
    fun savePublicKey(value: String) = Gson().toJson(value, String::class.java)?.let {
        Log.i(TAG, "savePublicKey: ")
        save(PreferencesKeys.publicKey, it)
    }

    /**
     * Computed on every access, so each read goes back to the store and decodes the value again.
     */
    val publicKey: String get() {
        Log.i(TAG, "getPublicKey: ")
        return Gson().fromJson(read(PreferencesKeys.publicKey).toString(), String::class.java)
    }

    /**
     * Hands the profile, which may be null, to storeProfile in the shared scope and returns
     * immediately.
     */
    fun saveProfile(value: ProfileEntity?) {
        Log.i(TAG, "saveProfile: ")
        scope.launch {
            storeProfile(value)
        }
    }

    /**
     * Skips a null profile and leaves the stored one in place. Otherwise it writes without
     * launching a coroutine, unlike saveProfile.
     */
    fun saveProfileSync(value: ProfileEntity?) {
        Log.i(TAG, "saveProfileSync: ")
        value?.let {
            Gson().toJson(value, ProfileEntity::class.java)?.let {
                save(PreferencesKeys.profile, it)
            }
        }
    }

    /**
     * The write is done by CardBalanceConfigSaver, which is given this helper and the possibly
     * null value inside a launched coroutine.
     */
    fun saveCardBalanceConfig(value: CardBalanceCoreConfigEntity?) {
        Log.i(TAG, "saveCardBalanceConfig: ")
        scope.launch {
            CardBalanceConfigSaver(value, this@DataStoreHelper).save()
        }
    }

    /**
     * As a suspend function, it can only be called from a coroutine. The returned flow uses the
     * same launch-and-join pattern as the other Flow getters.
     */
    suspend fun getCardBalanceConfigAsync(): Flow<CardBalanceCoreConfigEntity> = channelFlow {
        Log.i(TAG, "getCardBalanceConfigAsync: ")
        val scopeJob =
            scope.launch { this@channelFlow.sendCardBalanceConfig(this@DataStoreHelper) }
        scopeJob.join()
    }

    /**
     * Parses the key directly on the calling thread, with no flow, and throws on malformed JSON.
     */
    fun getCardBalanceConfig(): CardBalanceCoreConfigEntity {
        Log.i(TAG, "getCardBalanceConfig: ")
        return Gson().fromJson(
            read(PreferencesKeys.cardBalanceConfig).toString(), CardBalanceCoreConfigEntity::class.java
        )
    }

    /**
     * Written with saveAsync in the shared scope and read back through the getDateAndTime flow.
     */
    fun saveDateAndTime(data: ServerTimeEntity) {
        Log.i(TAG, "saveDateAndTime: ")
        scope.launch {
            saveAsync(PreferencesKeys.serverDateTime, Gson().toJson(data, ServerTimeEntity::class.java))
        }
    }

    /**
     * Written without launching and without a log line.
     */
    fun saveLastAllTime(value: AllTimeEntity) {
        Gson().toJson(value, AllTimeEntity::class.java).let {
            save(PreferencesKeys.lastAllTime, it)
        }
    }

    /**
     * Throws on malformed JSON; a missing key reaches Gson as the text "null".
     */
    fun getLastAllTime(): AllTimeEntity {
        Log.i(TAG, "getLastAllTime: ")
        return Gson().fromJson(read(PreferencesKeys.lastAllTime).toString(), AllTimeEntity::class.java)
    }

    /**
     * sendDateAndTime supplies the values from the launched job, and the join keeps the flow open
     * until that job finishes.
     */
    fun getDateAndTime(): Flow<ServerTimeEntity> = channelFlow {
        Log.i(TAG, "getDateAndTime: ")
        val job = scope.launch { this@channelFlow.sendDateAndTime(this@DataStoreHelper) }
        job.join()
    }

    /**
     * Parse errors reach the caller; getNullableProfile is the variant that returns null instead.
     */
    fun getProfile(): ProfileEntity {
        Log.i(TAG, "getProfile: ")
        return Gson().fromJson(read(PreferencesKeys.profile).toString(), ProfileEntity::class.java)
    }

    /**
     * Any exception during parsing becomes null, and nothing is logged.
     */
    fun getNullableProfile(): ProfileEntity? {
        return try {
            Gson().fromJson(read(PreferencesKeys.profile).toString(), ProfileEntity::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * ProfileAsyncCollector receives the producer scope and this helper; the join keeps the flow
     * open until its job ends.
     */
    fun getProfileAsync(): Flow<ProfileEntity> = channelFlow {
        Log.i(TAG, "getProfileAsync: ")
        val scopeJob = scope.launch { ProfileAsyncCollector(this@channelFlow, this@DataStoreHelper).collect() }
        scopeJob.join()
    }

    /**
     * Does nothing for null, leaving the stored services in place.
     */
    fun saveClubServices(value: ClubServiceEntity?) = value?.let {
        Log.i(TAG, "saveClubServices: ")
        Gson().toJson(value, ClubServiceEntity::class.java)?.let { save(PreferencesKeys.clubServices, it) }
    }

    fun getClubServices(): ClubServiceEntity? {
        Log.i(TAG, "getClubServices: ")
        return Gson().fromJson(read(PreferencesKeys.clubServices).toString(), ClubServiceEntity::class.java)
    }

    /**
     * Stored as the raw string without JSON encoding, so getBaseUrl returns exactly what was
     * saved.
     */
    fun saveBaseUrl(value: String) {
        Log.i(TAG, "saveBaseUrl: ")
        save(PreferencesKeys.baseUrl, value)
    }

    fun getBaseUrl(): String? {
        Log.i(TAG, "getBaseUrl: ")
        return read(PreferencesKeys.baseUrl)
    }

    fun saveHampaCitiesUrl(url: String) {
        Log.i(TAG, "saveHampaCitiesUrl: ")
        save(PreferencesKeys.hampaCities, url)
    }

    fun getHampaCitiesUrl(): String? {
        Log.i(TAG, "getHampaCitiesUrl: ")
        return read(PreferencesKeys.hampaCities)
    }

    /**
     * Stored as a plain Boolean.
     */
    fun setShowAppIntro(value: Boolean) {
        Log.i(TAG, "setShowAppIntro: ")
        save(PreferencesKeys.showAppIntro, value)
    }

    /**
     * Returns null until setShowAppIntro has been called, so callers must handle null separately
     * from false.
     */
    fun getShowAppIntro(): Boolean? {
        Log.i(TAG, "getShowAppIntro: ")
        return read(PreferencesKeys.showAppIntro)
    }

    /**
     * Null until setUserIsLogin runs; removeAllData removes the key, so afterwards this returns
     * null again.
     */
    fun getUserIsLogin(): Boolean? {
        Log.i(TAG, "getUserIsLogin: ")
        return read(PreferencesKeys.userIsLogin)
    }

    fun setUserIsLogin(value: Boolean) {
        Log.i(TAG, "setUserIsLogin: ")
        save(PreferencesKeys.userIsLogin, value)
    }

    fun saveDeviceInfoId(value: String) {
        Log.i(TAG, "saveDeviceInfoId: ")
        save(PreferencesKeys.deviceInfoId, value)
    }

    fun getDeviceInfoId(): String? {
        Log.i(TAG, "getDeviceInfoId: ")
        return read(PreferencesKeys.deviceInfoId)
    }

    fun saveDeviceAdsId(value: String) {
        Log.i(TAG, "saveDeviceAdsId: ")
        save(PreferencesKeys.deviceAdsId, value)
    }

    fun getDeviceAdsId(): String? {
        Log.i(TAG, "getDeviceAdsId: ")
        return read(PreferencesKeys.deviceAdsId)
    }

    fun saveFcmToken(value: String) {
        Log.i(TAG, "saveFcmToken: ")
        save(PreferencesKeys.fcmToken, value)
    }

    fun getFcmToken(): String? {
        Log.i(TAG, "getFcmToken: ")
        return read(PreferencesKeys.fcmToken)
    }

    fun saveUpdateDeviceInfo(value: String) {
        Log.i(TAG, "saveUpdateDeviceInfo: ")
        save(PreferencesKeys.updateDeviceInfo, value)
    }

    /**
     * getAccessibilityEwanoCard maps a missing value to false.
     */
    fun saveAccessibilityEwanoCard(accessibility: Boolean) {
        Log.i(TAG, "saveAccessibilityEwanoCard : $accessibility ")
        save(PreferencesKeys.accessToEwanoCard, accessibility)
    }

    fun getAccessibilityEwanoCard(): Boolean {
        Log.i(TAG, "getAccessibilityEwanoCard")
        return read(PreferencesKeys.accessToEwanoCard) ?: false
    }

    fun getUpdateDeviceInfo(): String? {
        Log.i(TAG, "getUpdateDeviceInfo: ")
        return read(PreferencesKeys.updateDeviceInfo)
    }

    /**
     * A separate Boolean key, independent of the String one read by getUpdateDeviceInfo.
     */
    fun getUpdateDeviceInfoBoolean(): Boolean? {
        Log.i(TAG, "getUpdateDeviceInfoBoolean: ")
        return read(PreferencesKeys.updateDeviceInfoBoolean)
    }

    fun setUpdateDeviceInfoBoolean(value: Boolean) {
        Log.i(TAG, "setUpdateDeviceInfoBoolean: ")
        save(PreferencesKeys.updateDeviceInfoBoolean, value)
    }

    fun saveMobileNumber(value: String) {
        Log.i(TAG, "saveMobileNumber: ")
        save(PreferencesKeys.mobileNumber, value)
    }

    fun getMobileNumber(): String? {
        Log.i(TAG, "getMobileNumber: ")
        return read(PreferencesKeys.mobileNumber)
    }

    /**
     * The token is stored JSON-encoded as a quoted string; the token property and the asyncToken
     * flow decode it with Gson.
     */
    fun saveToken(value: String) {
        Log.i(TAG, "saveToken: ")
        save(PreferencesKeys.token, Gson().toJson(value, String::class.java))
    }

    /**
     * Same encoding and key as saveToken, but written with saveAsync from the shared scope.
     */
    fun saveAsyncToken(value: String) {
        Log.i(TAG, "saveAsyncToken: ")
        scope.launch {
            saveAsync(PreferencesKeys.token, Gson().toJson(value, String::class.java))
        }
    }

    /**
     * Re-reads on every access. A missing key gives the text "null", which Gson parses as a JSON
     * null.
     */
    val token: String? get() {
        Log.i(TAG, "getToken: ")
        return Gson().fromJson(read(PreferencesKeys.token).toString(), String::class.java)
    }

    /**
     * Each access builds a new flow. sendAsyncToken feeds it from the launched job, and the join
     * keeps the flow open until that job ends.
     */
    val asyncToken: Flow<String> get() = channelFlow {
        Log.i(TAG, "getAsyncToken: ")
        val scopeJob = scope.launch { this@channelFlow.sendAsyncToken(this@DataStoreHelper) }
        scopeJob.join()
    }

    /**
     * JSON-encoded like the token and read back through the refreshToken property.
     */
    fun saveRefreshToken(value: String) {
        Log.i(TAG, "saveRefreshToken: ")
        Gson().toJson(value, String::class.java)?.let {
            save(PreferencesKeys.refreshToken, it)
        }
    }

    val refreshToken: String get() {
        Log.i(TAG, "getRefreshToken: ")
        return Gson().fromJson(read(PreferencesKeys.refreshToken).toString(), String::class.java)
    }

    fun setUserHasNationalCode(value: Boolean) {
        Log.i(TAG, "setUserHasNationalCode: ")
        save(PreferencesKeys.userHasNationalCode, value)
    }

    fun getUserHasNationalCode(): Boolean? {
        Log.i(TAG, "getUserHasNationalCode: ")
        return read(PreferencesKeys.userHasNationalCode)
    }

    fun getAppSignature(): String? {
        Log.i(TAG, "getAppSignature: ")
        return read(PreferencesKeys.appSignature)
    }

    fun saveEnableBiometricLogin(value: Boolean) {
        Log.i(TAG, "saveEnableBiometricLogin: ")
        save(PreferencesKeys.enableBiometricLogin, value)
    }

    fun getEnableBiometricLogin(): Boolean? {
        Log.i(TAG, "getEnableBiometricLogin: ")
        return read(PreferencesKeys.enableBiometricLogin)
    }

    fun saveLoginPassword(value: String) {
        Log.i(TAG, "saveLoginPassword: ")
        save(PreferencesKeys.loginPassword, value)
    }

    fun getLoginPassword(): String? {
        Log.i(TAG, "getLoginPassword: ")
        return read(PreferencesKeys.loginPassword)
    }

    fun saveLastTimeGetUserSession(value: String) {
        Log.i(TAG, "saveLastTimeGetUserSession: ")
        save(PreferencesKeys.lastTimeGetUserSession, value)
    }

    fun saveLastTimeGetUserProfile(value: String) {
        Log.i(TAG, "saveLastTimeGetUserProfile: ")
        save(PreferencesKeys.lastTimeGetUserProfile, value)
    }

    /**
     * JSON-encoded, so getSessionId decodes it with Gson rather than returning the raw stored
     * text.
     */
    fun saveSessionId(value: String) {
        Log.i(TAG, "saveSessionId: ")
        Gson().toJson(value, String::class.java)?.let {
            save(PreferencesKeys.sessionId, it)
        }
    }

    fun getSessionId(): String {
        Log.i(TAG, "getSessionId: ")
        return Gson().fromJson(read(PreferencesKeys.sessionId).toString(), String::class.java)
    }

    /**
     * Written without launching; removeWalletBalance and removeAllData both clear it.
     */
    fun saveWalletBalance(value: WalletBalanceEntity) {
        Log.i(TAG, "saveWalletBalance: ")
        save(PreferencesKeys.walletBalance, Gson().toJson(value, WalletBalanceEntity::class.java))
    }

    fun getWalletBalance(): WalletBalanceEntity? {
        Log.i(TAG, "getWalletBalance: ")
        return Gson().fromJson(
            read(PreferencesKeys.walletBalance).toString(), WalletBalanceEntity::class.java
        )
    }

    /**
     * Stored as the given string without JSON encoding, whereas getWalletMainBalance passes the
     * stored text through Gson's String parsing.
     */
    fun saveWalletMainBalance(value: String) {
        Log.i(TAG, "saveWalletMainBalance: value : $value ")
        save(PreferencesKeys.walletMainBalance, value)
    }

    fun getWalletMainBalance(): String? =
        Gson().fromJson(
            read(PreferencesKeys.walletMainBalance), String::class.java
        )


    /**
     * The write is launched and not awaited; the list is read back through the getPlates flow.
     */
    fun savePlates(value: List<PlateBodyForAttr>) {
        Log.i(TAG, "savePlates: ")
        scope.launch {
            saveAsync(PreferencesKeys.plates, Gson().toJson(value, PlatesTypeToken().type))
        }
    }

    /**
     * PlatesCollector takes this helper first and the producer scope second, the reverse of the
     * argument order the other collectors here use.
     */
    fun getPlates(): Flow<List<PlateBodyForAttr>> = channelFlow {
        Log.i(TAG, "getPlates: ")
        val scopeJob = scope.launch { PlatesCollector(this@DataStoreHelper, this@channelFlow).collect() }
        scopeJob.join()
    }

    /**
     * Runs the plain save inside a launched coroutine, so the caller does not wait for it.
     */
    fun saveDDebitAttr(value: MutableList<DirectDebitAttrEntity>) {
        scope.launch {
            save(PreferencesKeys.DDebit, Gson().toJson(value, DDebitAttrType().type))
        }
    }

    /**
     * Reads the DDebit key, which is separate from the direct debits inside the stored profile
     * that getDDebit returns.
     */
    fun getDDebitAttr(): List<DirectDebitAttrEntity> {
        return Gson().fromJson(read(PreferencesKeys.DDebit).toString(), DirectDebitAttrListTypeToken().type)
    }

    /**
     * Null is ignored; a non-null model stays stored until it is overwritten or
     * removeIpgCallbackModel runs.
     */
    fun saveIpgCallbackModel(value: IpgCallBackModel?) {
        Log.i(TAG, "saveIpgCallbackModel: ")
        value?.let {
            Gson().toJson(value, IpgCallBackModel::class.java)?.let {
                save(PreferencesKeys.ipgCallback, it)
            }
        }
    }

    /**
     * A missing key reaches Gson as the text "null" and so yields null.
     */
    fun getIpgCallbackModel(): IpgCallBackModel? {
        Log.i(TAG, "getIpgCallbackModel: ")
        return Gson().fromJson(
            read(PreferencesKeys.ipgCallback).toString(), IpgCallBackModel::class.java
        )
    }

    fun removeIpgCallbackModel() {
        Log.i(TAG, "removeIpgCallbackModel: ")
        remove(PreferencesKeys.ipgCallback)
    }

    /**
     * Stored raw; removeAllData clears it only when shouldRemoveConfig is true.
     */
    fun saveAppVersionCode(value: String) {
        Log.i(TAG, "saveAppVersionCode: ")
        save(PreferencesKeys.appVersionCode, value)
    }

    fun getAppVersionCode(): String? {
        Log.i(TAG, "getAppVersionCode: ")
        return read(PreferencesKeys.appVersionCode)
    }

    /**
     * Null until setInstallTracked runs; removeAllData does not clear this key.
     */
    fun isInstallTracked(): Boolean? {
        Log.i(TAG, "isInstallTracked: ")
        return read(PreferencesKeys.installTracked)
    }

    /**
     * Always stores true; nothing in this class sets it back to false.
     */
    fun setInstallTracked() {
        Log.i(TAG, "setInstallTracked: ")
        save(PreferencesKeys.installTracked, true)
    }

    fun setNationalCode(value: String) {
        Log.i(TAG, "setNationalCode: ")
        save(PreferencesKeys.nationalCode, value)
    }

    fun getNationalCode(): String? {
        Log.i(TAG, "getNationalCode: ")
        return read(PreferencesKeys.nationalCode)
    }

    fun getBirthDay(): String? {
        Log.i(TAG, "getBirthDay: ")
        return read(PreferencesKeys.birthDay)
    }

    fun getAddress(): String? {
        Log.i(TAG, "getAddress: ")
        return read(PreferencesKeys.address)
    }

    fun getPostalCode(): String? {
        Log.i(TAG, "getPostalCode: ")
        return read(PreferencesKeys.postalCode)
    }

    /**
     * Stored as a raw string; turning it into a number is left to the caller.
     */
    fun saveServerLocalDiffTime(value: String) {
        Log.i(TAG, "saveServerLocalDiffTime: ")
        save(PreferencesKeys.serverLocalDiffTime, value)
    }

    fun getServerLocalDiffTime(): String? {
        Log.i(TAG, "getServerLocalDiffTime: ")
        return read(PreferencesKeys.serverLocalDiffTime)
    }

    fun saveCreditStatus(status: String) {
        Log.i(TAG, "saveCreditStatus: ")
        save(PreferencesKeys.creditStatus, status)
    }

    fun getCreditStatus(): String? {
        Log.i(TAG, "getCreditStatus: ")
        return read(PreferencesKeys.creditStatus)
    }

    /**
     * The write is launched, so getCreditManagementData called right afterwards can still see the
     * old value.
     */
    fun saveCreditManagementData(value: CreditEntity) {
        Log.i(TAG, "saveCreditManagementData: ")
        scope.launch {
            save(PreferencesKeys.creditManagement, Gson().toJson(value, CreditEntity::class.java))
        }
    }

    fun getCreditManagementData(): CreditEntity {
        Log.i(TAG, "getCreditManagementData: ")
        return Gson().fromJson(
            read(PreferencesKeys.creditManagement).toString(), CreditEntity::class.java
        )
    }

    /**
     * Null is ignored; otherwise the JSON write is launched into the shared scope.
     */
    fun saveHashedData(hashedConfigEntity: HashedConfigEntity?) {
        Log.i(TAG, "saveHashedData: hashedConfigEntity is $hashedConfigEntity")
        hashedConfigEntity?.let {
            scope.launch {
                save(PreferencesKeys.hashedData, Gson().toJson(it, HashedConfigEntity::class.java))
            }
        }
    }

    /**
     * Returns an empty string when the key is absent. This key and the two below are distinct from
     * the hashedData key that saveHashedData writes.
     */
    fun getHashConfig(): String {
        return read(PreferencesKeys.hashedConfig) ?: ""
    }

    fun getHashedErrorMessages(): String {
        return read(PreferencesKeys.hashedDataErrorMessages) ?: ""
    }

    fun getHashedContent(): String {
        return read(PreferencesKeys.hashedDataContent) ?: ""
    }

    /**
     * Reads the key once to test it for null and again to parse it, so absence yields null without
     * calling Gson.
     */
    fun getHashedData(): HashedConfigEntity? {
        Log.i(TAG, "getHashedData: ")
        return if (read(PreferencesKeys.hashedData) == null) {
            null
        } else Gson().fromJson(read(PreferencesKeys.hashedData), HashedConfigEntity::class.java)
    }


    /**
     * Written without launching; removeLastViolationInquiry and removeAllData both remove it.
     */
    fun saveLatestViolationInquiry(value: LatestViolationInquiryEntity) {
        Log.i(TAG, "saveLatestViolationInquiry: model: $value")
        save(
            PreferencesKeys.latestViolationInquiry, Gson().toJson(
                value, LatestViolationInquiryEntity::class.java
            )
        )
    }

    fun removeLastViolationInquiry() {
        Log.i(TAG, "removeLastViolationInquiry: ")
        remove(PreferencesKeys.latestViolationInquiry)
    }

    /**
     * LatestViolationInquiryCollector sends into the producer scope, and the join keeps the flow
     * open until it finishes.
     */
    fun getLatestViolationInquiry(): Flow<LatestViolationInquiryEntity> = channelFlow {
        Log.i(TAG, "getLatestViolationInquiry: ")
        val scopeJob = scope.launch { LatestViolationInquiryCollector(this@channelFlow, this@DataStoreHelper).collect() }
        scopeJob.join()
    }

    /**
     * Storing is done by storeCardTransferOtpKeys in the shared scope;
     * getCardTransferOtpRequestedKeys reads the result back.
     */
    fun saveCardTransferOtpRequestedKeys(requestedKeys: List<BankCardStoredObject>) {
        scope.launch {
            storeCardTransferOtpKeys(requestedKeys)
        }
    }

    /**
     * Same arrangement as the card-transfer keys, for the card-balance key.
     */
    fun saveCardBalanceOtpRequestedKeys(requestedKeys: List<BankCardStoredObject>) {
        scope.launch {
            storeCardBalanceOtpKeys(requestedKeys)
        }
    }

    /**
     * Same arrangement for the mpg key, read back by getMpgOtpRequestedKeys.
     */
    fun saveMpgOtpRequestedKeys(requestedKeys: List<BankCardStoredObject>) {
        scope.launch {
            storeMpgOtpKeys(requestedKeys)
        }
    }

    /**
     * The write is launched; getCloseCreditSelectedDay returns 1 when nothing is stored.
     */
    fun saveCloseCreditSelectedDay(selectedDay: Int) {
        Log.i(TAG, "saveCloseCreditSelectedDay: selectedDay: $selectedDay")
        scope.launch {
            save(PreferencesKeys.selectedDay, selectedDay)
        }
    }

    fun getCloseCreditSelectedDay(): Int {
        Log.i(TAG, "getCloseCreditSelectedDay: ")
        return read(PreferencesKeys.selectedDay) ?: 1
    }

    /**
     * A missing or empty value gives an empty list. Malformed JSON is caught as
     * JsonSyntaxException and also gives an empty list; other exceptions propagate.
     */
    fun getCardTransferOtpRequestedKeys(): List<BankCardStoredObject> {
        var requestedKeys = mutableListOf<BankCardStoredObject>()
        val jsonString = read(PreferencesKeys.cardTransferOtpRequestedKey)
        if (!jsonString.isNullOrEmpty()) {
            val gson = Gson()
            requestedKeys = try {
                gson.fromJson(jsonString, CardTransferOtpRequestedKeysListType().type)
            } catch (e: JsonSyntaxException) {
                mutableListOf()
            }
        }
        // Logs one line per entry without its contents, so a three-entry list produces three
        // identical log lines.
        requestedKeys.forEach {
            Log.i(TAG, "getCardTransferOtpRequestedKeys: ")
        }
        return requestedKeys
    }

    /**
     * Same handling as getCardTransferOtpRequestedKeys, applied to the card-balance key.
     */
    fun getCardBalanceOtpRequestedKeys(): List<BankCardStoredObject> {
        var requestedKeys: MutableList<BankCardStoredObject> = mutableListOf()
        val jsonString = read(PreferencesKeys.cardBalanceOtpRequestedKey)
        if (!jsonString.isNullOrEmpty()) {
            val gson = Gson()
            requestedKeys = try {
                gson.fromJson(jsonString, CardBalanceOtpRequestedKeysListType().type)
            } catch (e: JsonSyntaxException) {
                mutableListOf()
            }
        }
        requestedKeys.forEach {
            Log.i(TAG, "getCardBalanceOtpRequestedKeys: ")
        }
        return requestedKeys
    }

    /**
     * Same handling again, applied to the mpg key.
     */
    fun getMpgOtpRequestedKeys(): List<BankCardStoredObject> {
        var requestedKeys: MutableList<BankCardStoredObject> = mutableListOf()
        val jsonString = read(PreferencesKeys.mpgOtpRequestedKey)
        if (!jsonString.isNullOrEmpty()) {
            val gson = Gson()
            requestedKeys = try {
                gson.fromJson(jsonString, MpgOtpRequestedKeysListType().type)
            } catch (e: JsonSyntaxException) {
                mutableListOf()
            }
        }
        requestedKeys.forEach {
            Log.i(TAG, "getCardBalanceOtpRequestedKeys: ")
        }
        return requestedKeys
    }

    /**
     * Written without launching; getShopConfigOrNull turns any read or parse exception into null.
     */
    fun saveShopConfig(value: ShopConfigEntity) {
        Log.i(TAG, "saveShopConfig: ")
        save(PreferencesKeys.shopConfig, Gson().toJson(value, ShopConfigEntity::class.java))
    }

    fun getShopConfigOrNull(): ShopConfigEntity? {
        Log.i(TAG, "getShopConfigOrNull: ")
        return try {
            Log.d(TAG, "getShopConfigOrNull: ")
            Gson().fromJson(
                read(PreferencesKeys.shopConfig).toString(), ShopConfigEntity::class.java
            )
        } catch (e: Exception) {
            Log.e(TAG, "getShopConfigOrNull: error", e)
            null
        }
    }

    fun saveShopSections(value: List<ShopItem>) {
        Log.i(TAG, "saveShopSections: ")
        scope.launch {
            // Uses the same shared instance as getShopSections, so writing and reading go through
            // one Gson configuration.
            val gson = GsonProvider.shopItemGson
            saveAsync(
                key = PreferencesKeys.shopSection,
                value = gson.toJson(value, ShopSectionItemsType().type)
            )
        }
    }

    /**
     * The stored list is returned after merging adjacent guide items, so it can be shorter than
     * what was saved.
     */
    fun getShopSections(): List<ShopItem> {
        Log.i(TAG, "getShopSections: ")
        val gson = GsonProvider.shopItemGson
        val sectionList: List<ShopItem> = gson.fromJson(
            read(PreferencesKeys.shopSection).toString(), ShopSectionsTypeToken().type
        )
        return sectionList.mergeGuideSearchItems()
    }

    /**
     * Collapses consecutive [ShopItem.ShopGuide] items into one guide whose
     * `showSearchBar` is true if any of the merged guides had it set.
     * All other items are kept as they are.
     */
    private fun List<ShopItem>.mergeGuideSearchItems(): List<ShopItem> {
        // Trace: for [Guide(false), Guide(true), Item, Guide(false)] the first guide is appended,
        // the second is merged into it giving Guide(true), Item is appended, and the last guide is
        // appended because its predecessor is not a guide, yielding [Guide(true), Item,
        // Guide(false)].
        val mergedItems = mutableListOf<ShopItem>()
        for (item in this) {
            // The safe cast gives null when the list is still empty or its last entry is not a
            // guide, which sends the item to the append branch.
            val previousGuide = mergedItems.lastOrNull() as? ShopItem.ShopGuide
            if (item is ShopItem.ShopGuide && previousGuide != null) {
                // copy keeps every other field of the first guide in a run; only showSearchBar is
                // combined.
                mergedItems[mergedItems.lastIndex] = previousGuide.copy(
                    showSearchBar = previousGuide.showSearchBar || item.showSearchBar,
                )
            } else {
                mergedItems += item
            }
        }
        return mergedItems
    }

    /**
     * Holds the Gson instance used for shop sections.
     */
    object GsonProvider {
        /**
         * Gson used to (de)serialize [ShopItem] lists, created on first use.
         */
        val shopItemGson: Gson by lazy { ShopItemGson() }
    }

    /**
     * Each remove is a separate call on the delegate, so the keys are cleared one by one rather
     * than in one transaction.
     */
    fun removeAllData(shouldRemoveConfig: Boolean) {
        Log.i(TAG, "removeAllData: shouldRemoveConfig: $shouldRemoveConfig")
        // When true, cached server config, content, shop data, error messages, propositions,
        // shortcuts, active card list, card balance config, base URL and app version keys are
        // dropped as well.
        if (shouldRemoveConfig) {
            Log.d(TAG, "removeAllData: remove config and ...")
            remove(PreferencesKeys.newConfig)
            remove(PreferencesKeys.newContent)
            remove(PreferencesKeys.shopConfig)
            remove(PreferencesKeys.shopSection)
            remove(PreferencesKeys.errorMessages)
            remove(PreferencesKeys.valueProposition)
            remove(PreferencesKeys.configuration)
            remove(PreferencesKeys.shortcuts)
            remove(PreferencesKeys.activeBankCardList)
            remove(PreferencesKeys.cardBalanceConfig)
            remove(PreferencesKeys.baseUrl)
            remove(PreferencesKeys.appVersionCode)
            remove(PreferencesKeys.appIsUpdated)
        }
        // The keys from here on are removed on every call. Keys not named, such as the appearance
        // code, hider mode, intro flag, install flag and credit status, keep their values.
        remove(PreferencesKeys.appConfig)
        remove(PreferencesKeys.publicKey)
        remove(PreferencesKeys.sharedSecretKey)
        remove(PreferencesKeys.userIsLogin)
        remove(PreferencesKeys.userHasNationalCode)
        remove(PreferencesKeys.token)
        remove(PreferencesKeys.fcmToken)
        remove(PreferencesKeys.refreshToken)
        remove(PreferencesKeys.refreshToken)
        remove(PreferencesKeys.profile)
        remove(PreferencesKeys.deviceAdsId)
        remove(PreferencesKeys.deviceInfoId)
        remove(PreferencesKeys.nationalCode)
        remove(PreferencesKeys.enableBiometricLogin)
        remove(PreferencesKeys.lastTimeGetUserSession)
        remove(PreferencesKeys.lastTimeGetUserProfile)
        remove(PreferencesKeys.sessionId)
        remove(PreferencesKeys.nationalCode)
        remove(PreferencesKeys.postalCode)
        remove(PreferencesKeys.walletBalance)
        remove(PreferencesKeys.walletMainBalance)
        remove(PreferencesKeys.mobileNumber)
        remove(PreferencesKeys.serverLocalDiffTime)
        remove(PreferencesKeys.plates)
        remove(PreferencesKeys.loginPassword)
        remove(PreferencesKeys.hashedData)
        remove(PreferencesKeys.linkCard)
        remove(PreferencesKeys.accessToEwanoCard)
        remove(PreferencesKeys.latestViolationInquiry)
        remove(PreferencesKeys.cardBalanceOtpRequestedKey)
        remove(PreferencesKeys.cardTransferOtpRequestedKey)
        remove(PreferencesKeys.selectedDay)
    }

    /**
     * Clears only the wallet balance object; the separate walletMainBalance string stays stored.
     */
    fun removeWalletBalance() {
        remove(PreferencesKeys.walletBalance)
    }
}
