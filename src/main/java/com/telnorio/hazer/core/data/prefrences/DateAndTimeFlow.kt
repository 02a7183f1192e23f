package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<ServerTimeEntity>.sendDateAndTime(helper: DataStoreHelper) {
    // A null read turns into "null", which Gson decodes to a null entity.
    val serverTime = helper.readAsync(PreferencesKeys.serverDateTime) as String?
    send(
        Gson().fromJson(
            serverTime.toString(),
            ServerTimeEntity::class.java
        )
    )
}
