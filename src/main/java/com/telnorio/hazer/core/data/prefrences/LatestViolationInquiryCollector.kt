package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.car.LatestViolationInquiryEntity
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope

/**
 * Reads the stored JSON under latestViolationInquiry, parses it with Gson and, if a value is
 * stored, sends the result once to the producer channel.
 */
internal class LatestViolationInquiryCollector(
    private val channel: ProducerScope<LatestViolationInquiryEntity>,
    private val helper: DataStoreHelper
) {
    suspend fun collect(){
        val latestViolationInquiry: LatestViolationInquiryEntity? = Gson().fromJson(
            helper.readAsync(PreferencesKeys.latestViolationInquiry).toString(),
            LatestViolationInquiryEntity::class.java
        )
        // Suspends until the consumer side of the channel accepts the value.
        channel.send(latestViolationInquiry ?: return)
    }
}
