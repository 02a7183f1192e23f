/*
 * Checks that MqttChuck, set up with a one-day retention, deletes stored transactions older than
 * that once a cleanup is due. The test backdates the last cleanup in the library's preferences and
 * stores a two-day-old and a one-hour-old transaction. It then polls for up to five seconds until
 * one transaction is left, and checks that it is the recent one.
 */
package com.obvaria.chuckmqtt

import android.app.Application
import android.content.Context
import com.obvaria.chuckmqtt.external.Period
import com.obvaria.chuckmqtt.internal.MqttChuck
import com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetentionManagerTest {

    @Test
    fun cleanupDueDropsTransactionsOlderThanTheRetentionPeriod() {
        val app = RuntimeEnvironment.getApplication()
        // One base time for both the stored ages and the expected requestDate, so the comparison
        // is exact.
        val now = System.currentTimeMillis()
        // The last cleanup was three hours ago, so the next stored transaction triggers one.
        app.getSharedPreferences("mqtt-chuck_pref", Context.MODE_PRIVATE).edit()
            .putLong("last_cleanup", now - TimeUnit.HOURS.toMillis(3)).commit()
        // The backdated preference is written before init.
        MqttChuck.init(app, Period.ONE_DAY)
        val useCase = MqttChuck.mqttChuckUseCase()

        // Stores a transaction whose requestDate is now minus age; blockingGet waits until the
        // insert finishes.
        fun store(age: Long) = useCase.addTransaction(
            MqttTransaction(0, byteArrayOf(1), true, now - age, 1)
        ).subscribeOn(Schedulers.io()).blockingGet()

        store(TimeUnit.DAYS.toMillis(2))
        store(TimeUnit.HOURS.toMillis(1))

        var kept: List<MqttTransaction> = emptyList()
        val deadline = System.currentTimeMillis() + 5000
        // The deletion can land after the insert returns, so the list is read again every 50 ms;
        // if it never shrinks to one, the loop stops at the deadline and the assertion shows what
        // was kept.
        while (System.currentTimeMillis() < deadline) {
            kept = useCase.getAllTransactions().subscribeOn(Schedulers.io()).blockingFirst()
            if (kept.size == 1) break
            Thread.sleep(50)
        }
        assertEquals(listOf(now - TimeUnit.HOURS.toMillis(1)), kept.map { it.requestDate })
    }
}
