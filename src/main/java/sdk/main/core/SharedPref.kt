/*
 * Wraps one private SharedPreferences file that both the instance and the static companion helpers
 * use; the helpers need only a Context. Queues and caches are stored as JSON text under fixed keys
 * and rewritten whole on each change. The queue methods lock on the instance, and the push cache
 * and push event methods lock on the companion, so each read-modify-write finishes before the next
 * starts on the same lock.
 */
package sdk.main.core

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import sdk.main.core.inappmessaging.model.message.IAMMessage
import java.util.Calendar
import java.util.Date

private const val PREFERENCES = "INTRACK_STORE"
private const val EVENTS = "EVENTS"
private const val REQUESTS = "REQUESTS"
private const val DYNAMIC_CONFIG = "DYNAMIC_CONFIG"
/**
 * A prefix: the owner id is appended, so each user has its own message map, and a null owner gives
 * the key IAM_MESSAGES_null.
 */
private const val IAM_MESSAGES = "IAM_MESSAGES_"
private const val PUSH_CACHE = "PUSH_AMP_CACHE"
private const val PUSH_EVENTS = "PUSH_EVENTS"
private const val LATEST_PUSH_CHANNEL = "LATEST_PUSH_CHANNEL"
private const val NEXT_PUSH_TOKEN_DATE = "NEXT_PUSH_TOKEN_DATE"
private const val LAST_MESSAGING_MODE = "LAST_MESSAGING_MODE"
private const val MESSAGING_PROVIDER = "MESSAGING_PROVIDER"
private const val CONSENT_PUSH_NO_INIT = "CONSENT_PUSH_NO_INIT"

/** A cached push message is kept 28 days. */
internal fun getAfterTTL(date: Date): Date = Calendar.getInstance().apply {
    time = date
    // Calendar rolls over month ends, e.g. 20 January plus 28 days gives 17 February.
    add(Calendar.DATE, 28)
}.time

/**
 * The SDK's storage in one SharedPreferences file: preferences, the event and request queues, the
 * dynamic config, the in-app messages per user, and the push caches (reachable before init).
 */
internal class SharedPref(context: Context, private val L: ModuleLog) {
    private val prefs: SharedPreferences = store(context)

    fun getPreference(key: String): String? = prefs.getString(key, null)

    fun setPreference(key: String, value: String?) {
        prefs.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
    }

    fun getDynamicConfigValues(): String? = prefs.getString(DYNAMIC_CONFIG, null)

    fun setDynamicConfigValues(values: String) = prefs.edit().putString(DYNAMIC_CONFIG, values).apply()

    /**
     * Gson rebuilds the map in stored order; JSON that does not parse is logged and gives null,
     * the same as no entry for this owner.
     */
    fun getIAMessages(ownerId: String?): LinkedHashMap<String, IAMMessage>? =
        prefs.getString(IAM_MESSAGES + ownerId, null)?.let {
            try {
                Gson().fromJson<LinkedHashMap<String, IAMMessage>>(it, object : TypeToken<LinkedHashMap<String, IAMMessage>>() {}.type)
            } catch (e: Exception) {
                L.e("[SharedPref] stored in-app messages unreadable", e)
                null
            }
        }

    /**
     * Replaces the whole map for that owner; entries not in messages are gone.
     */
    fun setIAMessages(messages: Map<String, IAMMessage>, ownerId: String?) =
        prefs.edit().putString(IAM_MESSAGES + ownerId, Gson().toJson(messages)).apply()

    /**
     * The string is parsed into a JSONObject before storing, so text that is not a JSON object
     * throws and nothing is queued.
     */
    @Synchronized
    fun addEvent(event: String) = append(EVENTS, JSONObject(event))

    @Synchronized
    fun eventsCount(): Int = array(EVENTS).length()

    /** Empties the event queue; returns its events as a JSON array, or null when none were queued. */
    @Synchronized
    fun takeEvents(): String? {
        // The read and the removal run under one lock, so an addEvent on this instance cannot land
        // between them and be lost.
        val events = array(EVENTS)
        if (events.length() == 0) return null
        // commit writes synchronously, so the queue is empty on disk before the events are handed
        // back.
        prefs.edit().remove(EVENTS).commit()
        return events.toString()
    }

    /**
     * Requests are kept as JSON strings, not parsed, so removeRequest can match them by text.
     */
    @Synchronized
    fun addRequest(request: String) = append(REQUESTS, request)

    /**
     * The oldest request, index 0, stays queued until removeRequest deletes it.
     */
    @Synchronized
    fun peekRequest(): String? = array(REQUESTS).let { if (it.length() == 0) null else it.getString(0) }

    @Synchronized
    fun removeRequest(request: String) {
        val requests = array(REQUESTS)
        // Only the first equal entry goes, e.g. [a, b, a] minus a leaves [b, a]; an absent request
        // leaves the array as it was, though it is still written back.
        for (i in 0 until requests.length()) {
            if (requests.getString(i) == request) {
                requests.remove(i)
                break
            }
        }
        prefs.edit().putString(REQUESTS, requests.toString()).commit()
    }

    private fun array(key: String) = try {
        // A missing key reads as an empty array; a value that does not parse also gives an empty
        // array, so the next append replaces it.
        JSONArray(prefs.getString(key, "[]"))
    } catch (e: Exception) {
        JSONArray()
    }

    private fun append(key: String, value: Any) {
        prefs.edit().putString(key, array(key).put(value).toString()).commit()
    }

    companion object {
        private val gson = Gson()

        private fun store(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        @JvmStatic
        @Synchronized
        fun getCachedPushMessages(context: Context): MutableMap<String, PushAmpCacheMessage> {
            // No cache yet gives an empty map, and unparsable JSON below is treated the same.
            val stored = store(context).getString(PUSH_CACHE, null) ?: return LinkedHashMap()
            val all: LinkedHashMap<String, PushAmpCacheMessage> = try {
                gson.fromJson(stored, object : TypeToken<LinkedHashMap<String, PushAmpCacheMessage>>() {}.type)
            } catch (e: Exception) {
                LinkedHashMap()
            }
            // Expired entries are left out of the result but stay stored until a later save writes
            // the filtered map back.
            return all.filterValues { !it.isExpired() }.toMutableMap()
        }

        private fun saveCachedPushMessages(messages: Map<String, PushAmpCacheMessage>, context: Context) {
            store(context).edit().putString(PUSH_CACHE, gson.toJson(messages)).commit()
        }

        @JvmStatic
        fun getCachedPushMessage(id: String, context: Context): PushAmpCacheMessage? = getCachedPushMessages(context)[id]

        /**
         * Stores the message under its id; with overwrite false an entry already held for that id
         * is kept. A null message or id stores nothing.
         */
        @JvmStatic
        @Synchronized
        fun addCachedPushMessage(message: PushAmpCacheMessage?, context: Context, overwrite: Boolean) {
            val id = message?.id ?: return
            // The map read here is already filtered, so a save also drops expired entries; with
            // overwrite false and the id present, nothing is written.
            val messages = getCachedPushMessages(context)
            if (overwrite || !messages.containsKey(id)) {
                messages[id] = message
                saveCachedPushMessages(messages, context)
            }
        }

        /** The oldest cached message not shown yet that still carries its data. */
        @JvmStatic
        fun getACachedPushMessage(context: Context): PushAmpCacheMessage? =
            getCachedPushMessages(context).values.firstOrNull { !it.showed && it.data != null }

        /**
         * A null channel id removes the key, so getLatestPushChannel returns null again.
         */
        @JvmStatic
        fun setLatestPushChannel(channelId: String?, context: Context) =
            store(context).edit().putString(LATEST_PUSH_CHANNEL, channelId).apply()

        @JvmStatic
        fun getLatestPushChannel(context: Context): String? = store(context).getString(LATEST_PUSH_CHANNEL, null)

        @Synchronized
        private fun cachePushEvent(kind: String, messageId: String?, time: Long, context: Context) {
            if (messageId == null) return
            // Stored as {kind: {messageId: time}}; a second event of the same kind for one message
            // replaces its time.
            val events = JSONObject(store(context).getString(PUSH_EVENTS, "{}")!!)
            val ofKind = events.optJSONObject(kind) ?: JSONObject()
            events.put(kind, ofKind.put(messageId, time))
            store(context).edit().putString(PUSH_EVENTS, events.toString()).commit()
        }

        @JvmStatic
        fun cacheEventDelivery(messageId: String?, time: Long, context: Context) =
            cachePushEvent("push_notification_received", messageId, time, context)

        @JvmStatic
        fun cacheEventDismiss(messageId: String?, time: Long, context: Context) =
            cachePushEvent("push_notification_dismissed", messageId, time, context)

        @JvmStatic
        fun cacheEventRejection(messageId: String?, time: Long, context: Context) =
            cachePushEvent("push_notification_rejected", messageId, time, context)

        /** Empties the push event cache; returns event name to (message id to time). */
        @JvmStatic
        @Synchronized
        fun takeCachedPushEvents(context: Context): Map<String, Map<String, Long>> {
            // The snapshot is read, the key removed, and the maps built from the snapshot, so the
            // result holds what was cached at the call; an empty cache gives an empty map.
            val events = JSONObject(store(context).getString(PUSH_EVENTS, "{}")!!)
            store(context).edit().remove(PUSH_EVENTS).commit()
            return events.keys().asSequence().associateWith { kind ->
                val ofKind = events.getJSONObject(kind)
                ofKind.keys().asSequence().associateWith { ofKind.getLong(it) }
            }
        }

        /**
         * 0 until a date has been set.
         */
        @JvmStatic
        fun getNextPushTokenDate(context: Context): Long = store(context).getLong(NEXT_PUSH_TOKEN_DATE, 0)

        @JvmStatic
        fun setNextPushTokenDate(time: Long, context: Context) =
            store(context).edit().putLong(NEXT_PUSH_TOKEN_DATE, time).apply()

        @JvmStatic
        fun cacheLastMessagingMode(mode: Int, context: Context) =
            store(context).edit().putInt(LAST_MESSAGING_MODE, mode).apply()

        @JvmStatic
        fun getLastMessagingMode(context: Context): Int = store(context).getInt(LAST_MESSAGING_MODE, -1)

        @JvmStatic
        fun storeMessagingProvider(provider: Int, context: Context) =
            store(context).edit().putInt(MESSAGING_PROVIDER, provider).apply()

        @JvmStatic
        fun getConsentPushNoInit(context: Context): Boolean = store(context).getBoolean(CONSENT_PUSH_NO_INIT, false)

        @JvmStatic
        fun setConsentPushNoInit(consent: Boolean, context: Context) =
            store(context).edit().putBoolean(CONSENT_PUSH_NO_INIT, consent).apply()
    }
}
