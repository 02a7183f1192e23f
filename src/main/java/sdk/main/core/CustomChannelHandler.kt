package sdk.main.core

import android.content.Context

/**
 * Records deliveries and clicks of messages sent through the app's own channels (a push id, or
 * the deep link that was opened) and sends them at once.
 */
object CustomChannelHandler {
    enum class EventType(val eventKey: String, val segmentKey: String) {
        DELIVERY("custom_channel_delivery", "i"),
        CLICK("custom_channel_click", "link")
    }

    @JvmStatic
    fun recordEvent(context: Context, value: String?, type: EventType) {
        val core = CoreInternal.sharedInstance()
        if (!core.isInitialized) {
            core.L.w("[CustomChannelHandler] SDK not initialized, ${type.eventKey} not recorded")
            return
        }
        if (value.isNullOrEmpty()) {
            core.L.w("[CustomChannelHandler] ${type.eventKey} without ${type.segmentKey}, ignored")
            return
        }
        core.events().recordSystemEvent(type.eventKey, hashMapOf<String, Any>(type.segmentKey to value))
        core.sendEventsForced()
    }
}
