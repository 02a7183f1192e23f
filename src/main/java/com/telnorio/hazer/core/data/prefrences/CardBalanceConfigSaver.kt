/*
 * Stores one card balance config as Gson JSON under cardBalanceConfig.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.config.configuration.CardBalanceCoreConfigEntity
import com.google.gson.Gson

internal class CardBalanceConfigSaver(private val value: CardBalanceCoreConfigEntity?, private val helper: DataStoreHelper) {
    suspend fun save(){
        val json = Gson().toJson(value,CardBalanceCoreConfigEntity::class.java)
        // Gson writes a null value as the text null, so this check keeps that text from being
        // stored.
        if (value != null && json != null){
            helper.saveAsync(PreferencesKeys.cardBalanceConfig, json)
        }
    }
}
