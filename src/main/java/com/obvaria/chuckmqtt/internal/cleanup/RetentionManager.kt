/*
 * Throttles deletion of old MQTT transaction records. doMaintenance checks how long it has been
 * since the last recorded cleanup. If enough time has passed, it asks the use case to delete
 * records older than now minus the retention period, then records the new time. That time is kept
 * in a companion field shared by every instance and saved to shared preferences, so it survives
 * restarts.
 */
package com.obvaria.chuckmqtt.internal.cleanup

import android.content.Context
import android.content.SharedPreferences
import com.obvaria.chuckmqtt.external.Period
import com.obvaria.chuckmqtt.internal.MqttChuck
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MINUTES

/** [RetentionManager] facilitates periodic cleanup for [MQTTTransaction] data. */
internal class RetentionManager @JvmOverloads constructor(context: Context, retentionPeriod: Period = Period.ONE_WEEK) {
  private val period: Long = retentionPeriod.toMillis()
  /**
   * Shorter retention gets more frequent checks: one-hour retention is checked every 30 minutes,
   * every other period every 2 hours.
   */
  private val cleanupFrequency =
          if (retentionPeriod == Period.ONE_HOUR) MINUTES.toMillis(30) else HOURS.toMillis(2)
  private val prefs: SharedPreferences =
          context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  private fun Period.toMillis(): Long {
    return when (this) {
      Period.ONE_HOUR -> HOURS.toMillis(1)
      Period.ONE_DAY -> DAYS.toMillis(1)
      Period.ONE_WEEK -> DAYS.toMillis(7)
      // Zero means keep forever; doMaintenance skips all work unless period is positive.
      Period.FOREVER -> 0L
    }
  }

  @Synchronized internal fun doMaintenance() {
    // If we retain data forever, no cleanup should ever be performed.
    if (period > 0) {
      val now = System.currentTimeMillis()
      if (isCleanupDue(now)) {
        deleteSince(getThreshold(now))
        updateLastCleanup(now)
      }
    }
  }

  /**
   * Example: with a two-hour frequency and a last cleanup at 10:00, a call at exactly 12:00 is not
   * due, because the comparison is strict; a call at 12:01 is due.
   */
  private fun isCleanupDue(now: Long) = now - getLastCleanup(now) > cleanupFrequency

  private fun getLastCleanup(now: Long): Long {
    // lastCleanup is shared by all instances in the process.
    if (lastCleanup == 0L) {
      val storedLastCleanupTime = prefs.getLong(KEY_LAST_CLEANUP, 0)
      if (storedLastCleanupTime == 0L) {
        // With nothing stored, the first check counts now as the last cleanup, so nothing is
        // deleted until a full interval has passed.
        updateLastCleanup(now)
      } else {
        lastCleanup = storedLastCleanupTime
      }
    }
    return lastCleanup
  }

  private fun updateLastCleanup(time: Long) {
    lastCleanup = time
    prefs.edit().putLong(KEY_LAST_CLEANUP, time).apply()
  }

  private fun deleteSince(threshold: Long) {
    // Deletion runs asynchronously on the computation scheduler, and doMaintenance records the
    // cleanup time without waiting for it.
    MqttChuck.mqttChuckUseCase()
            .deleteOldTransactions(threshold)
            .subscribeOn(Schedulers.computation())
            .subscribe({}, {}) // errors are ignored
  }

  /** @return The threshold timestamp to retain data. Anything older than this will be cleaned up. */
  private fun getThreshold(now: Long): Long {
    return if (period == 0L) now else now - period
  }

  companion object {
    private const val PREFS_NAME = "mqtt-chuck_pref"
    private const val KEY_LAST_CLEANUP = "last_cleanup"
    private var lastCleanup = 0L
  }
}
