/*
 * Lists MRAID view states together with the lowercase labels sent to the page through
 * stateChangeEvent.
 */
package sdk.main.core.inappmessaging.display.mraid

internal enum class MraidState(val label: String) {

    Loading("loading"),
    Default("default"),
    Resized("resized"),
    Expanded("expanded"),
    Hidden("hidden");

    companion object {
        /**
         * Matching ignores case, so "EXPANDED" gives Expanded. Null, empty or unknown text returns
         * null.
         */
        fun fromString(value: String?): MraidState? {
            if (value.isNullOrEmpty()) {
                return null
            }
            return MraidState.entries.firstOrNull {
                it.label.equals(value, ignoreCase = true)
            }
        }
    }
}
