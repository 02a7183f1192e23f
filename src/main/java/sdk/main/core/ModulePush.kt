/*
 * Reads push messages from the string map of their data payload and records user actions on them.
 * MessageImpl computes each field from the map on every access, so a malformed value gives null, a
 * default or an empty list rather than throwing, and a Parcel carries the same map. An action on
 * the body or on a button becomes a push_notification_action system event with the message id and
 * button index, sent at once.
 */
package sdk.main.core

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject
import sdk.main.core.pushmessaging.CountDownType
import sdk.main.core.pushmessaging.MessageType
import sdk.main.core.pushmessaging.PushMessage
import sdk.main.core.pushmessaging.PushMessageButton
import sdk.main.core.pushmessaging.TimerTemplate
import java.net.URL

internal object ModulePush {
    /**
     * Keys with a fixed meaning; every other payload key is exposed through customData.
     */
    private val KNOWN_KEYS = setOf(
        "id", "type", "title", "message", "sound", "badge", "media", "link", "buttons",
        "messageColor", "titleColor", "sticky", "autoDismissDuration", "dismissLabel", "timer"
    )

    /** Records that the user acted on a message: 0 is the body, buttons count from 1. */
    private fun recordMessageAction(id: String?, buttonIndex: Int) {
        val core = CoreInternal.sharedInstance()
        // Without init or a message id, the action is dropped without a log line.
        if (!core.isInitialized || id == null) return
        core.events().recordSystemEvent("push_notification_action", hashMapOf<String, Any>("i" to id, "b" to buttonIndex))
        core.sendEventsForced()
    }

    /** A push message read from its data payload; it is parcelled as that payload. */
    class MessageImpl(private val payload: Map<String, String>) : PushMessage {
        override val id: String? get() = payload["id"]
        /**
         * An unknown or missing type falls back to TEXT.
         */
        override val type: MessageType get() = MessageType.fromString(payload["type"]) ?: MessageType.TEXT
        override val messageColor: String? get() = payload["messageColor"]
        override val titleColor: String? get() = payload["titleColor"]
        override val sound: String? get() = payload["sound"]
        override val title: String? get() = payload["title"]
        /**
         * A non-numeric badge gives null rather than an error.
         */
        override val badge: Int? get() = payload["badge"]?.toIntOrNull()
        override val message: String? get() = payload["message"]
        /**
         * A malformed URL gives null.
         */
        override val media: URL? get() = payload["media"]?.let { runCatching { URL(it) }.getOrNull() }
        override val link: Uri? get() = payload["link"]?.let { Uri.parse(it) }
        override fun data(key: String?): String? = payload[key]
        override val customData: Map<String, Any?> get() = payload.filterKeys { it !in KNOWN_KEYS }
        override val dataKeys: Set<String> get() = payload.keys
        override fun has(key: String?): Boolean = payload.containsKey(key)
        /**
         * Only the exact string "true" counts, so "TRUE" or "1" gives false.
         */
        override val sticky: Boolean get() = payload["sticky"] == "true"
        override val autoDismissDuration: Long? get() = payload["autoDismissDuration"]?.toLongOrNull()
        override val dismissLabel: String? get() = payload["dismissLabel"]

        /** From "buttons": a JSON array of {"t": title, "l": link, "i": icon}. */
        override val buttons: List<PushMessageButton>
            get() = payload["buttons"]?.let { json ->
                runCatching {
                    // Any parse error, in the array or in one element, makes the whole field an
                    // empty list rather than a partial one.
                    val array = JSONArray(json)
                    (0 until array.length()).map { i ->
                        val button = array.getJSONObject(i)
                        // The index is the array position plus one, because index 0 stands for the
                        // body; example: the second element becomes button 2. An empty title or
                        // link becomes null, and a missing icon gives 0.
                        Button(id, i + 1, button.optString("t").ifEmpty { null }, button.optInt("i"),
                            button.optString("l").ifEmpty { null }?.let { Uri.parse(it) })
                    }
                }.getOrNull()
            } ?: emptyList()

        /** From "timer": {"type", "countDownType", "duration" (seconds), "endTime" (epoch ms)}. */
        override val timerTemplate: TimerTemplate?
            get() = payload["timer"]?.let { json ->
                runCatching {
                    // A missing duration or endTime stays null, but one that is present and not
                    // numeric makes the whole template null.
                    val timer = JSONObject(json)
                    TimerTemplate(
                        timer.optString("type").ifEmpty { null },
                        CountDownType.fromString(timer.optString("countDownType").ifEmpty { null }),
                        if (timer.has("duration")) timer.getInt("duration") else null,
                        if (timer.has("endTime")) timer.getLong("endTime") else null
                    )
                }.getOrNull()
            }

        /**
         * The body's action is index 0; the context plays no part in recording it.
         */
        override fun recordAction(context: Context) = recordAction(context, 0)

        override fun recordAction(context: Context, buttonIndex: Int) = recordMessageAction(id, buttonIndex)

        override fun toString() = "PushMessage($payload)"

        override fun describeContents() = 0

        /**
         * Writes the entry count, then each key and value in the map's iteration order;
         * createFromParcel reads them back in that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(payload.size)
            payload.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        companion object CREATOR : Parcelable.Creator<MessageImpl> {
            /**
             * Reads the count first, then that many key and value pairs; a null string in the
             * parcel throws.
             */
            override fun createFromParcel(source: Parcel) =
                MessageImpl((0 until source.readInt()).associate { source.readString()!! to source.readString()!! })

            override fun newArray(size: Int) = arrayOfNulls<MessageImpl>(size)
        }
    }

    /**
     * Keeps the owning message's id so a button can record its action without holding the message.
     */
    private class Button(
        private val messageId: String?,
        override val index: Int,
        override val title: String?,
        override val icon: Int,
        override val link: Uri?
    ) : PushMessageButton {
        override fun recordAction(context: Context?) = recordMessageAction(messageId, index)
    }
}
