/*
 * Keeps an in-memory count of how many times each in-app message has been viewed. Every method
 * reads or writes one shared map, keyed by message id, so the counts last only as long as this
 * instance.
 */
package ir.beltetra.android.sdk.prefs

import sdk.main.core.inappmessaging.model.message.IAMMessage

class CampaignDataPrefs {
    /**
     * Messages with the same id share one key and therefore one count.
     */
    private fun screenViewCountKey(message: IAMMessage): String = "SVC_${message.id}"

    /**
     * Returns null, not zero, for a message that has never been counted.
     */
    fun screenViewCount(message: IAMMessage): Int? {
        return viewsCountMaps[screenViewCountKey(message)]
    }

    fun setScreenViewCount(message: IAMMessage, count: Int) {
        viewsCountMaps[screenViewCountKey(message)] = count
    }

    fun increaseScreenViewCount(message: IAMMessage) {
        // A message that has not been seen starts from 0, so the first call stores 1.
        setScreenViewCount(message, (screenViewCount(message) ?: 0) + 1)
    }

    private val viewsCountMaps = mutableMapOf<String, Int>()
}
