/*
 * Converts strings to enum constants in two ways: one ignores case and throws when nothing
 * matches, the other matches exactly and returns null after logging.
 */
package com.telnorio.hazer.core.util

import android.util.Log

private const val TAG = "EnumExtensions"

inline fun <reified T : Enum<T>> enumValueOfIgnoreCase(key: String): T {
    for (e in T::class.java.enumConstants) {
        // Name comparison ignores case, and the first match in declaration order wins.
        if (e.name.equals(key, true)) {
            return e
        }
    }
    throw IllegalArgumentException("no value for key $key")
}

inline fun <reified T : Enum<T>> String.toEnumOrNull(tag: String = "EnumExtensions"): T? {
    return try {
        enumValueOf<T>(this)
    } catch (e: Throwable) {
        Log.e(tag, "Enum conversion failed for value: $this", e)
        null
    }
}
