/*
 * Gson-based JSON conversion, where gson builds a new Gson on every access.
 */
package sdk.main.core.ext

import com.google.gson.Gson

import java.lang.reflect.Type

inline val gson get() = Gson()

inline val Any.json: String inline get() = gson.toJson(this)

/**
 * Malformed input returns null instead of throwing.
 */
inline fun <reified T> String.fromJson(cls: Type): T? = try {
    gson.fromJson<T>(this, cls)
} catch (e: Exception) {
    null
}
