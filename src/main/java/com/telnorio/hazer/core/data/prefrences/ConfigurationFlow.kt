/*
 * Reads the saved configuration entry, parses its text with Gson into a NewConfigurationEntity and
 * sends it to the flow. Log lines before and after mark when the read and send begin and end.
 */
package com.telnorio.hazer.core.data.prefrences

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<NewConfigurationEntity>.sendConfiguration(helper: DataStoreHelper) {
    Log.i(helper.TAG, "getConfiguration: start")
    val gson = Gson()
    val config = helper.readAsync(PreferencesKeys.configuration)

    send(gson.fromJson(config.toString(), NewConfigurationEntity::class.java))
    Log.i(helper.TAG, "getConfiguration: end")
}
