/*
 * Lets subclasses declare properties that read and write typed values in one private
 * SharedPreferences file, and tells registered listeners after each assignment to such a property.
 * Factory methods (intPref, stringPref, pref, hashMapPrefs and others) return delegates that fix
 * their storage key on first access, from an explicit key or from the property name, and then go
 * through the lazily opened prefs. The map delegates hand out one live map that is stored whole,
 * as a JSON list of key/value wrappers. The liveData wrappers expose a delegate as MutableLiveData
 * that is seeded from storage on first read and writes later values back. An isLoopbackChange flag
 * keeps a map change from being persisted or republished twice.
 */
package ir.beltetra.android.sdk.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KProperty
import sdk.main.core.ext.fromJson
import sdk.main.core.ext.getJson
import sdk.main.core.ext.setOrPostValue

/**
 * When no name is given, the file name is built from the package name, so every wrapper created
 * with the default name shares the same file.
 */
abstract class PrefsWrapper(
    private var context: Context,
    private val sharedPreferencesName: String = context.packageName + ".Prefs"
) {
    interface SharedPrefsListener {
        fun onSharedPrefChanged(property: KProperty<*>)
    }

    /**
     * A plain list: the same listener can be added more than once and is then called once per
     * entry, in the order it was added.
     */
    private val listeners: MutableList<SharedPrefsListener> = mutableListOf()

    fun addListener(sharedPrefsListener: SharedPrefsListener): Boolean {
        return this.listeners.add(sharedPrefsListener)
    }

    fun removeListener(sharedPrefsListener: SharedPrefsListener): Boolean {
        // Removes only the first matching entry and returns false if the listener was not
        // registered.
        return this.listeners.remove(sharedPrefsListener)
    }

    fun clearListeners() {
        this.listeners.clear()
    }

    /**
     * Called only from the operator setValue of the two base delegates. Writes through the map
     * delegates or the liveData wrappers call the plain setValue and so do not reach listeners.
     * Because the write uses apply(), the disk write may still be pending when listeners run.
     */
    private fun onPrefChanged(property: KProperty<*>) {
        listeners.forEach {
            it.onSharedPrefChanged(property)
        }
    }

    /**
     * Lazy, so the context is not used until the first read or write.
     */
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }

    /**
     * A null prefKey is replaced by the first property name it is accessed through and kept after
     * that. The fallback after the elvis operator only satisfies the compiler, because prefKey is
     * a mutable var.
     */
    abstract inner class NonNullPrefDelegate<T>(var prefKey: String?) {
        abstract fun getValue(preferencesKey: String): T

        abstract fun setValue(preferencesKey: String, value: T)

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            if (prefKey == null)
                prefKey = property.name

            return getValue(prefKey ?: property.name)
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            if (prefKey == null)
                prefKey = property.name

            setValue(prefKey ?: property.name, value)
            // Listeners run only after the new value has been handed to the editor, and never on
            // reads.
            onPrefChanged(property)
        }
    }

    /**
     * Works the same way as NonNullPrefDelegate. It is a separate type so that the liveData
     * overload that takes it returns a NullableLiveDataPrefDelegate.
     */
    abstract inner class NullablePrefDelegate<T>(var prefKey: String?) {
        abstract fun getValue(preferencesKey: String): T

        abstract fun setValue(preferencesKey: String, value: T)

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            if (prefKey == null)
                prefKey = property.name

            return getValue(prefKey ?: property.name)
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            if (prefKey == null)
                prefKey = property.name

            setValue(prefKey ?: property.name, value)
            onPrefChanged(property)
        }
    }

    /**
     * A key that is not in the file reads as defaultValue. For example, intPref(5) on a new file
     * returns 5 until something is written.
     */
    fun intPref(
        defaultValue: Int = 0,
        prefKey: String? = null
    ) = object : NonNullPrefDelegate<Int>(prefKey) {
        override fun getValue(preferencesKey: String): Int =
            prefs.getInt(preferencesKey, defaultValue)

        override fun setValue(preferencesKey: String, value: Int) {
            prefs.edit().putInt(preferencesKey, value).apply()
        }
    }

    fun floatPref(
        defaultValue: Float = 0F,
        prefKey: String? = null
    ) = object : NonNullPrefDelegate<Float>(prefKey) {
        override fun getValue(preferencesKey: String): Float =
            prefs.getFloat(preferencesKey, defaultValue)

        override fun setValue(preferencesKey: String, value: Float) {
            prefs.edit().putFloat(preferencesKey, value).apply()
        }
    }

    fun booleanPref(
        defaultValue: Boolean = false,
        prefKey: String? = null
    ) = object : NonNullPrefDelegate<Boolean>(prefKey) {
        override fun getValue(preferencesKey: String): Boolean =
            prefs.getBoolean(preferencesKey, defaultValue)

        override fun setValue(preferencesKey: String, value: Boolean) {
            prefs.edit().putBoolean(preferencesKey, value).apply()
        }
    }

    fun longPref(
        defaultValue: Long = 0L,
        prefKey: String? = null
    ) = object : NonNullPrefDelegate<Long>(prefKey) {
        override fun getValue(preferencesKey: String): Long =
            prefs.getLong(preferencesKey, defaultValue)

        override fun setValue(preferencesKey: String, value: Long) {
            prefs.edit().putLong(preferencesKey, value).apply()
        }
    }

    /**
     * Assigning null calls putString with null, which SharedPreferences treats as removing the
     * key, so the next read returns defaultValue again.
     */
    fun stringPref(
        defaultValue: String? = null,
        prefKey: String? = null
    ) = object : NullablePrefDelegate<String?>(prefKey) {
        override fun getValue(preferencesKey: String): String? =
            prefs.getString(preferencesKey, defaultValue)

        override fun setValue(preferencesKey: String, value: String?) {
            prefs.edit().putString(preferencesKey, value).apply()
        }
    }

    /**
     * The default set is created anew for each call, so delegates never share one default
     * instance.
     */
    fun stringSetPref(
        defaultValue: Set<String>? = HashSet(),
        prefKey: String? = null
    ) = object : NullablePrefDelegate<Set<String>?>(prefKey) {
        override fun getValue(preferencesKey: String): Set<String>? =
            prefs.getStringSet(preferencesKey, defaultValue)

        override fun setValue(preferencesKey: String, value: Set<String>?) {
            prefs.edit().putStringSet(preferencesKey, value).apply()
        }
    }

    // Stores any value as JSON; an unreadable or missing entry yields the default value.
    inline fun <reified T> pref(defaultValue: T? = null, prefKey: String? = null) =
        object : NullablePrefDelegate<T?>(prefKey) {
            // A missing key reads as an empty string. Whenever fromJson returns null, the delegate
            // falls back to defaultValue.
            override fun getValue(preferencesKey: String): T? {
                val rawValue = prefs.getString(preferencesKey, "")
                rawValue?.let {
                    return it.fromJson() ?: defaultValue
                }
                return defaultValue
            }

            override fun setValue(preferencesKey: String, value: T?) {
                // A null value is stored as an empty string and is not removed, so a later read
                // goes through fromJson again.
                prefs.edit().putString(preferencesKey, value?.getJson() ?: "").apply()
            }
        }

    /**
     * Builds the runtime type ArrayList<JsonMapWrapper<Key, Value>> from the reified classes,
     * because the stored form is a list of wrappers and not a JSON object.
     */
    inline fun <reified Key, reified Value> hashMapPrefs(prefKey: String? = null) =
        HashMapPrefsDelegate<Key, Value>(
            prefKey,
            TypeToken.getParameterized(
                ArrayList::class.java,
                TypeToken.getParameterized(JsonMapWrapper::class.java, Key::class.java, Value::class.java).type
            ).type
        )

    /**
     * Builds the same stored type as hashMapPrefs; only the delegate class differs.
     */
    inline fun <reified Key, reified Value> linkedHashMapPrefs(prefKey: String? = null) =
        LinkedHashMapPrefsDelegate<Key, Value>(
            prefKey,
            TypeToken.getParameterized(
                ArrayList::class.java,
                TypeToken.getParameterized(JsonMapWrapper::class.java, Key::class.java, Value::class.java).type
            ).type
        )

    /**
     * The map is loaded from storage once and then kept in memory. Callers change that same
     * instance, and each reported change rewrites the whole entry.
     */
    inner class HashMapPrefsDelegate<Key, Value>(prKey: String?, val typeToken: Type) :
        NonNullPrefDelegate<HashMap<Key, Value>>(prKey) {
        var isInit = false

        // Set while a change originates from this delegate, so it is not persisted or reported twice.
        var isLoopbackChange = false

        // A no-op until a NonNullLiveDataPrefDelegate replaces it to republish the map.
        var changedCallback: () -> Unit = {}

        // Nothing is stored while prefKey is still null, which is the case before the first
        // getValue when no explicit key was given. Changes made in loopback are also not stored.
        var internalMap = PrefsHashMap<Key, Value> { changedMap ->
            if (prefKey != null && !isLoopbackChange) {
                // Each entry becomes one wrapper. For example, {a=1, b=2} is stored as a JSON list
                // of two key/value objects.
                val wrapperList = ArrayList<JsonMapWrapper<Key, Value>>(changedMap.size)
                changedMap.forEach { (key, value) ->
                    wrapperList.add(JsonMapWrapper(key, value))
                }

                prefs.edit()
                    .putString(prefKey, wrapperList.getJson())
                    .apply()

                // The flag stays set while the callback republishes the map. The LiveData setValue
                // then calls setValue with this same instance, and the identity branch does not
                // call changedCallback a second time.
                isLoopbackChange = true
                changedCallback()
                isLoopbackChange = false
            }
        }

        // Loads only on the first call. It also copies the resolved key into prefKey so that the
        // change lambda can persist.
        override fun getValue(preferencesKey: String): HashMap<Key, Value> {
            if (!isInit) {
                isInit = true
                prefKey = preferencesKey

                // Both a missing entry and a result of null from fromJson give an empty list, so
                // the map starts empty.
                val storedEntries = (prefs.getString(
                    preferencesKey,
                    ""
                )?.fromJson(typeToken) ?: ArrayList<JsonMapWrapper<Key, Value>>())

                val map = LinkedHashMap<Key, Value>(storedEntries.size)
                // Entries whose key is null are dropped. If a key appears twice, the later value
                // wins, and the stored order is kept.
                storedEntries.forEach { mapItemWrapper ->
                    mapItemWrapper.key?.let {
                        map[it] = mapItemWrapper.value
                    }
                }
                internalMap.putAll(map)
            }

            // Always returns the same live instance, never a copy.
            return internalMap
        }

        override fun setValue(preferencesKey: String, value: HashMap<Key, Value>) {
            // Assigning the live map back to itself only republishes it. This is skipped when the
            // call already comes from a loopback.
            if (internalMap === value) {
                if (!isLoopbackChange) {
                    isLoopbackChange = true
                    changedCallback()
                    isLoopbackChange = false
                }
            } else {
                // Loopback stays on during clear(), so an empty intermediate state is never
                // stored. It is turned off again for putAll only if the caller was not already in
                // loopback, so only the repopulated map can reach storage. For example, assigning
                // {x=1} over {a=1, b=2} can store only [x=1].
                val flag = isLoopbackChange
                isLoopbackChange = true

                internalMap.clear()
                if (!flag)
                    isLoopbackChange = false

                internalMap.putAll(value)
                isLoopbackChange = false
            }
        }
    }

    /**
     * Behaves like HashMapPrefsDelegate but exposes a LinkedHashMap, so callers get entries in
     * stored and insertion order.
     */
    inner class LinkedHashMapPrefsDelegate<Key, Value>(prKey: String?, val typeToken: Type) :
        NonNullPrefDelegate<LinkedHashMap<Key, Value>>(prKey) {
        var isInit = false

        // Set while a change originates from this delegate, so it is not persisted or reported twice.
        var isLoopbackChange = false

        var changedCallback: () -> Unit = {}

        var internalMap = PrefsLinkedHashMap<Key, Value> { changedMap ->
            if (prefKey != null && !isLoopbackChange) {
                val wrapperList = ArrayList<JsonMapWrapper<Key, Value>>(changedMap.size)
                changedMap.forEach { (key, value) ->
                    wrapperList.add(JsonMapWrapper(key, value))
                }

                prefs.edit()
                    .putString(prefKey, wrapperList.getJson())
                    .apply()

                isLoopbackChange = true
                changedCallback()
                isLoopbackChange = false
            }
        }

        override fun getValue(preferencesKey: String): LinkedHashMap<Key, Value> {
            if (!isInit) {
                isInit = true
                prefKey = preferencesKey

                val storedEntries = (prefs.getString(
                    preferencesKey,
                    ""
                )?.fromJson(typeToken) ?: ArrayList<JsonMapWrapper<Key, Value>>())

                val map = LinkedHashMap<Key, Value>(storedEntries.size)
                storedEntries.forEach { mapItemWrapper ->
                    mapItemWrapper.key?.let {
                        map[it] = mapItemWrapper.value
                    }
                }
                internalMap.putAll(map)
            }

            return internalMap
        }

        override fun setValue(
            preferencesKey: String,
            value: LinkedHashMap<Key, Value>
        ) {
            if (internalMap === value) {
                if (!isLoopbackChange) {
                    isLoopbackChange = true
                    changedCallback()
                    isLoopbackChange = false
                }
            } else {
                val flag = isLoopbackChange
                isLoopbackChange = true

                internalMap.clear()
                if (!flag)
                    isLoopbackChange = false

                internalMap.putAll(value)
                isLoopbackChange = false
            }
        }
    }

    fun <T> liveData(nullablePrefs: NullablePrefDelegate<T>) =
        NullableLiveDataPrefDelegate(nullablePrefs)

    fun <T : Any> liveData(nonNullInnerPrefs: NonNullPrefDelegate<T>) =
        NonNullLiveDataPrefDelegate(nonNullInnerPrefs)

    /**
     * The LiveData is seeded from storage on the first property read. Values set after that are
     * written back through the inner delegate's plain setValue.
     */
    inner class NullableLiveDataPrefDelegate<T>(var innerValue: NullablePrefDelegate<T>) {
        private var isInitialized: Boolean = false

        private val liveData = object : MutableLiveData<T>() {
            override fun setValue(value: T) {
                // While seeding, isInitialized is still false, so the value just read is not
                // written back. Values posted from other threads arrive here too and are stored.
                if (isInitialized) {
                    innerValue.prefKey?.let { key ->
                        innerValue.setValue(key, value)
                    }
                }

                super.setValue(value)
            }
        }

        operator fun getValue(thisRef: Any?, property: KProperty<*>): MutableLiveData<T> {
            if (innerValue.prefKey == null)
                innerValue.prefKey = property.name

            if (!isInitialized) {
                liveData.setOrPostValue(innerValue.getValue(innerValue.prefKey ?: property.name))
                isInitialized = true
            }

            return liveData
        }
    }

    /**
     * Works like the nullable variant, but also keeps map-backed delegates and the LiveData
     * pointing at one shared map.
     */
    inner class NonNullLiveDataPrefDelegate<T : Any>(var innerValue: NonNullPrefDelegate<T>) {
        private var isInitialized: Boolean = false

        internal val liveData = object : MutableLiveData<T>() {
            override fun setValue(value: T) {
                if (isInitialized) {
                    innerValue.prefKey?.let { key ->
                        (innerValue as? HashMapPrefsDelegate<*, *>)?.let { it.isLoopbackChange = it.internalMap === value }
                        (innerValue as? LinkedHashMapPrefsDelegate<*, *>)?.let { it.isLoopbackChange = it.internalMap === value }
                        innerValue.setValue(key, value)
                        (innerValue as? HashMapPrefsDelegate<*, *>)?.isLoopbackChange = false
                        (innerValue as? LinkedHashMapPrefsDelegate<*, *>)?.isLoopbackChange = false
                    }
                }

                // A map-backed delegate always publishes its own live map instance.
                (innerValue as? HashMapPrefsDelegate<*, *>)?.internalMap?.let {
                    // If code sets a new map such as hashMapOf(k to v), observers receive
                    // internalMap, which now holds k. Later in-place changes therefore still reach
                    // them.
                    super.setValue(it as T)
                    return
                }
                (innerValue as? LinkedHashMapPrefsDelegate<*, *>)?.internalMap?.let {
                    super.setValue(it as T)
                    return
                }

                super.setValue(value)
            }
        }

        /**
         * Wires the map delegate's callback so that each stored change to the live map is pushed
         * to observers as the same instance.
         */
        init {
            (innerValue as? HashMapPrefsDelegate<*, *>)?.let { hashMapPrefsDelegate ->
                hashMapPrefsDelegate.changedCallback = {
                    liveData.setOrPostValue(hashMapPrefsDelegate.internalMap as T)
                }
            }
            (innerValue as? LinkedHashMapPrefsDelegate<*, *>)?.let { linkedHashMapPrefsDelegate ->
                linkedHashMapPrefsDelegate.changedCallback = {
                    liveData.setOrPostValue(linkedHashMapPrefsDelegate.internalMap as T)
                }
            }
        }

        /**
         * For map delegates, the first read also loads the map from storage, and that map becomes
         * the seeded LiveData value.
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): MutableLiveData<T> {
            if (innerValue.prefKey == null)
                innerValue.prefKey = property.name

            if (!isInitialized) {
                liveData.setOrPostValue(innerValue.getValue(innerValue.prefKey ?: property.name))
                isInitialized = true
            }

            return liveData
        }
    }
}
