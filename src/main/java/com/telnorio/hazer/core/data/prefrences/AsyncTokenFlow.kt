/*
 * Reads the stored token entry and emits it after Gson parses its text as a String.
 */
package com.telnorio.hazer.core.data.prefrences

import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<String>.sendAsyncToken(helper: DataStoreHelper) {
    val gson = Gson()
    val asyncToken = helper.readAsync(PreferencesKeys.token)

    send(gson.fromJson(asyncToken.toString(), String::class.java))
}
