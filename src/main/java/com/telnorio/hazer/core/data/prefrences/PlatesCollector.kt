/*
 * Reads the stored plates JSON and sends the parsed list to the channel once, or sends an empty
 * list when nothing is stored.
 */
package com.telnorio.hazer.core.data.prefrences

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.car.PlateBodyForAttr
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope

internal class PlatesCollector(private val helper: DataStoreHelper, private val channel: ProducerScope<List<PlateBodyForAttr>>) {
    suspend fun collect() {
        // A missing key still emits once, so collectors get an empty list instead of no value.
        if (helper.readAsync(PreferencesKeys.plates) == null) {
            Log.i(helper.TAG, "getPlates: data is null")
            channel.send(ArrayList())
            return
        }

        val plates: List<PlateBodyForAttr> = Gson().fromJson(
            helper.readAsync(PreferencesKeys.plates).toString(),
            PlatesListType().type
        )

        channel.send(plates)
    }
}
