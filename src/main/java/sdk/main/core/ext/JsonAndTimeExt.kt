/*
 * JSON conversion through the package's gson value, and the current time in milliseconds from
 * UtilsTime.
 */
package sdk.main.core.ext

import com.google.gson.reflect.TypeToken
import sdk.main.core.UtilsTime

fun Any.getJson(): String = gson.toJson(this)

inline fun <reified T> String.fromJson(): T? = fromJson<T>(object : TypeToken<T>() {}.type)

fun getNowMs(): Long = UtilsTime.currentTimestampMs()
