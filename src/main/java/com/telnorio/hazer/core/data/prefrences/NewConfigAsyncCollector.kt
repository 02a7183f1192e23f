package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.config.NewConfigEntity
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope

/**
 * Reads the stored JSON under newConfig, parses it with Gson and, if a config is stored, sends one
 * NewConfigEntity to the channel.
 */
internal class NewConfigAsyncCollector(
    private val channel: ProducerScope<NewConfigEntity>,
    private val helper: DataStoreHelper
) {
    suspend fun collect(){
        val newConfig: NewConfigEntity = Gson().fromJson(
            helper.readAsync(PreferencesKeys.newConfig).toString(),
            NewConfigEntity::class.java
        ) ?: return
        // Suspends until the channel's consumer accepts the parsed config.
        channel.send(newConfig)
    }
}
