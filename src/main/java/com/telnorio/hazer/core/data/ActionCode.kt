/*
 * Turns an action string into an ActionCode, matching either known name regardless of case.
 */
package com.telnorio.hazer.core.data

enum class ActionCode {
    CC_AUTHORIZED, CC_ENTRANCE, UNKNOWN;

    companion object {
        fun fromString(value: String?): ActionCode {
            // Through the safe call, null or any unmatched text gives UNKNOWN.
            return when (value?.uppercase()) {
                "CC_AUTHORIZED" -> CC_AUTHORIZED
                "CC_ENTRANCE" -> CC_ENTRANCE
                else -> UNKNOWN
            }
        }
    }
}
