/*
 * Emits the saved server date and time as a ServerTimeEntity, parsed by Gson from the stored
 * preferences text.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<ServerTimeEntity>.sendDateAndTime(helper: DataStoreHelper) {
    // Nothing is sent until a server time has been saved.
    val serverTime = helper.readAsync(PreferencesKeys.serverDateTime) ?: return
    // The stored value's text must be JSON that Gson can map onto ServerTimeEntity.
    send(
        Gson().fromJson(
            serverTime.toString(),
            ServerTimeEntity::class.java
        )
    )
}
