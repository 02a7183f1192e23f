/*
 * Push message layouts. fromString matches names regardless of case and returns null for null or
 * unrecognised input.
 */
package sdk.main.core.pushmessaging

enum class MessageType {
    TEXT,
    CAROUSEL,
    RATING,
    BANNER,
    TIMER;

    companion object {
        fun fromString(messageType: String?): MessageType? {
            return try {
                messageType?.uppercase()?.let { MessageType.valueOf(it) }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
