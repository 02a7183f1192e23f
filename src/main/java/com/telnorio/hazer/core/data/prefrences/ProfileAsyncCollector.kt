/*
 * Parses the stored profile JSON with Gson and sends the result to the channel once.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope

internal class ProfileAsyncCollector(
    private val channel: ProducerScope<ProfileEntity>,
    private val helper: DataStoreHelper
) {
    suspend fun collect(){
        // No check for a stored value runs first, so an absent key reaches Gson as the text null.
        val profileEntity = Gson().fromJson(
            helper.readAsync(PreferencesKeys.profile).toString(),
            ProfileEntity::class.java
        )
        channel.send(profileEntity)
    }
}
