/*
 * Reads the card balance configuration from preferences and emits it as a
 * CardBalanceCoreConfigEntity, built by Gson from the stored text.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.config.configuration.CardBalanceCoreConfigEntity
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<CardBalanceCoreConfigEntity>.sendCardBalanceConfig(helper: DataStoreHelper) {
    val gson = Gson()
    // This value is not null-checked: its text goes straight to Gson.
    val config = helper.readAsync(PreferencesKeys.cardBalanceConfig)
    send(gson.fromJson(config.toString(), CardBalanceCoreConfigEntity::class.java))
}
