/*
 * Records the server time next to the device's local time and their difference in milliseconds,
 * and saves all three as one AllTimeEntity through DataStoreHelper. saveTime formats the current
 * local time, gets the delta from getDeltaTimeInMilliseconds, and stores the values as strings.
 */
package com.telnorio.hazer.core.data.repository.time

import android.util.Log
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.device.AllTimeEntity
import com.telnorio.hazer.core.util.castPersianNumbersToEnglishNumbers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SplashTimeRepositoryImpl @Inject constructor(
    private val dataStoreHelper: DataStoreHelper
) : BaseRepository(), SplashTimeRepository {

    private val TAG = SplashTimeRepositoryImpl::class.java.simpleName

    override fun saveTime(serverTime: String) {
        val time = Calendar.getInstance().timeInMillis
        val myFormat = "yyyy-MM-dd'T'HH:mm:ss"
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        // Formatting with the default locale can yield locale-specific digits, so the text goes
        // through castPersianNumbersToEnglishNumbers before it is stored.
        val localTime = sdf.format(time).castPersianNumbersToEnglishNumbers()
        val timeInMillis = getDeltaTimeInMilliseconds(serverTime)
        Log.d(TAG, "saveTimeForFirstTime: $serverTime , $localTime , $timeInMillis")
        dataStoreHelper.saveLastAllTime(
            AllTimeEntity(
                serverTime.ifEmpty { sdf.format(Date(time)).castPersianNumbersToEnglishNumbers() },
                localTime,
                timeInMillis
            )
        )
    }

    /**
     * Returns server minus local in milliseconds as a string. Both sides pass through the same
     * pattern, so local time is cut to whole seconds. For example, a server exactly 5 seconds
     * ahead gives "5000".
     */
    private fun getDeltaTimeInMilliseconds(serverTimeSting: String): String {
        try {
            val time = Calendar.getInstance().time
            val myFormat = "yyyy-MM-dd'T'HH:mm:ss"
            val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
            val localTimeSting = sdf.format(time)
            val serverTime = sdf.parse(serverTimeSting)
            val local = sdf.parse(localTimeSting)
            val delta = (serverTime?.time ?: 0L) - (local?.time ?: 0L)
            return delta.toString()
        } catch (e: Exception) {
        }
        // Any parse failure falls through to "0", including an empty server string or a string
        // that does not match the pattern.
        return "0"
    }
}
