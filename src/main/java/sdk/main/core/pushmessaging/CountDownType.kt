/*
 * Parses a countdown kind regardless of case. Null text gives null, and unrecognised text falls
 * back to END_TIME.
 */
package sdk.main.core.pushmessaging

enum class CountDownType {
    DURATION,
    END_TIME;

    companion object {
        fun fromString(text: String?): CountDownType? {
            return try {
                text?.uppercase()?.let { CountDownType.valueOf(it) }
            } catch (e: IllegalArgumentException) {
                END_TIME
            }
        }
    }
}
