/*
 * Estimates server time by storing the offset between a server timestamp and the device clock, and
 * hands it out as Flows of ResponseState. getTime reads the last AllTimeEntity from
 * DataStoreHelper. If its saved server time is within five minutes and forceCall is false, it adds
 * the stored offset to the device clock; otherwise it asks TimeWebService and stores a fresh
 * offset. getServerTime always goes to the network and saves an epoch-based offset, a
 * ServerTimeEntity and an AllTimeEntity. Dates use the yyyy-MM-dd'T'HH:mm:ss pattern in the
 * default locale.
 */
package com.telnorio.hazer.core.data.repository.time

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.device.toServerTime
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.device.AllTimeEntity
import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity
import com.telnorio.hazer.core.data.source.remote.webService.TimeWebService
import com.telnorio.hazer.core.util.castPersianNumbersToEnglishNumbers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TimeRepositoryImpl @Inject constructor(
    private val dataStoreHelper: DataStoreHelper,
    private val timeWebService: TimeWebService
) : BaseRepository(), TimeRepository {

    private val TAG = "TimeRepository"
    override fun getSavedTime(): Flow<ServerTimeEntity> {
        return dataStoreHelper.getDateAndTime()
    }

    override fun getLastSTime(): String {
        return dataStoreHelper.getLastAllTime().serverTime
    }

    /**
     * Overwrites the single stored AllTimeEntity, so the latest save decides what the next getTime
     * compares against.
     */
    override fun updateLastServerTime(entity: AllTimeEntity) {
        Log.d(TAG, "updateLastServerTime: called ${entity}")
        dataStoreHelper.saveLastAllTime(entity)
    }

    private fun getAllTimeFromDS(): AllTimeEntity {
        return dataStoreHelper.getLastAllTime()
    }

    /**
     * Stores the given server time, its millisecond offset from the device clock and the formatted
     * device time. The digit-converted string is used only for the log line.
     */
    override fun saveTimeForFirstTime(serverTime: String) {
        val currentTime = Calendar.getInstance().timeInMillis
        val timeDiff = getDeltaTimeInMilliseconds(serverTime)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val latinCurrentDateTime = simpleDateFormat.format(currentTime).castPersianNumbersToEnglishNumbers()

        Log.d(
            TAG,
            "saveTimeForFirstTime: $serverTime , $latinCurrentDateTime , $timeDiff"
        )
        val localTime =simpleDateFormat.format(Date(currentTime))
        dataStoreHelper.saveLastAllTime(
            AllTimeEntity(
                serverTime = serverTime,
                localTime = localTime,
                diffTime = timeDiff
            )
        )
    }

    /**
     * Every emission starts with Loading and then exactly one Success or Error.
     */
    override suspend fun getTime(forceCall: Boolean): Flow<ResponseState<AllTimeEntity>> = flow {
        Log.d(TAG, "getTime: called $forceCall")
        emit(ResponseState.Loading)
        val lastSavedAllTime = getAllTimeFromDS()
        val currentTime = Calendar.getInstance().timeInMillis

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        Log.d(TAG, "getTime: lastSavedTime ${lastSavedAllTime.serverTime}")
        val lastSavedDate =runCatching { simpleDateFormat.parse(lastSavedAllTime.serverTime)?.time }.getOrNull()
        // A saved server time that cannot be parsed becomes 0, so the elapsed time is huge and the
        // remote branch is taken.
        val lastSavedTimeStamp =lastSavedDate?:0L

        // Elapsed minutes since the last saved server time
        val timeDiffHour = abs((currentTime - lastSavedTimeStamp) / 60000)
        Log.d(TAG, "getTime: leftTime $timeDiffHour")
        // With five minutes or less since the last saved server time and no force, the network is
        // skipped.
        if (timeDiffHour <= 5 && !forceCall) {
            Log.d(TAG, "getTime: get from local")
            val lastSavedAllTime = getAllTimeFromDS()
            val deltaTime = lastSavedAllTime.diffTime
            // Example: stored diffTime "120000" with the device at 10:00:00 gives 10:02:00, which
            // is saved as both serverTime and localTime. Saving it moves the five-minute window
            // forward, so repeated calls can stay local.
            val date = getDate(currentTime + deltaTime.toLong())
            val newAllTime = AllTimeEntity(
                serverTime = date,
                localTime = date,
                diffTime = deltaTime
            )
            updateLastServerTime(newAllTime)
            Log.d(TAG, "getTime: from local $newAllTime")
            emit(ResponseState.Success(newAllTime))
        } else {
            Log.d(TAG, "getTime: from remote")
            try {
                val response = timeWebService.getServerTime()
                if (response.isSuccessful) {
                    val timeResp = response.body()?.result?.data
                    // A missing ts becomes an empty string, which fails to parse and yields an
                    // offset of "0".
                    val timeDiff = getDeltaTimeInMilliseconds(timeResp?.ts ?: "")
                    Log.d(TAG, "getTime: delta: $timeDiff")
                    val allTimeEntity = getTimeEntity(timeResp?.ts, currentTime, timeDiff, simpleDateFormat)
                    updateLastServerTime(allTimeEntity)
                    emit(ResponseState.Success(allTimeEntity))
                } else {
                    // A non-successful response still emits Success, carrying device time and zero
                    // offset, but nothing is persisted.
                    val localTime      =simpleDateFormat.format(Date(currentTime))
                    val allTimeEntity = AllTimeEntity(serverTime = localTime, localTime = localTime, diffTime = "0")
                    emit(ResponseState.Success(allTimeEntity))
                }
            } catch (error: Exception) {
                // Only exceptions, such as network failures, reach here; they are turned into an
                // error by the inherited errorMapper.
                val errorResponse = errorMapper(error)
                emit(ResponseState.Error(errorResponse))
            }
        }

    }

    private fun getTimeEntity(
        serverTime: String?,
        currentTime: Long,
        timeDiff: String,
        simpleDateFormat: SimpleDateFormat
    ): AllTimeEntity {
        // A null server time is stored as an empty string, which the next getTime takes as no
        // saved time, so it asks the server again.
        return AllTimeEntity(
            serverTime = serverTime ?: "",
            localTime = simpleDateFormat.format(Date(currentTime)).castPersianNumbersToEnglishNumbers(),
            diffTime = timeDiff
        )
    }


    override suspend fun getServerTime(): Flow<ResponseState<ServerTimeEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = timeWebService.getServerTime()
            val result = response.body()?.result?.data
            if (response.isSuccessful) {
                // The offset is the server epoch minus device milliseconds, computed right after
                // the response arrives; it is stored separately from the AllTimeEntity offset.
                val diffTime = result?.epoch?.minus(Calendar.getInstance().timeInMillis)
                dataStoreHelper.saveServerLocalDiffTime(diffTime.toString())
                dataStoreHelper.saveDateAndTime(
                    result?.toServerTime() ?: ServerTimeEntity()
                )
                saveAllTimes(result?.ts)
            }
            // Emitted whether or not the call succeeded; responseMapper decides between Success
            // and Error.
            emit(responseMapper(response, result?.toServerTime()))
            Log.d(TAG, "getServerTime: send response ")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "getServerTime: error: ", e)
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Formats an absolute millisecond instant in the device time zone and converts the digits to
     * Latin, so stored strings parse back with the same pattern.
     */
    private fun getDate(
        milliSeconds: Long,
        dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss"
    ): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        val formattedDateTime = formatter.format(calendar.time)
        return formattedDateTime.castPersianNumbersToEnglishNumbers()
    }

    /**
     * Sets the value on a Calendar and reads it back, so the input is returned unchanged.
     */
    fun convertTimeStampToMilliseconds(timeStamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar.timeInMillis
    }

    /**
     * Returns the server time minus the device time in milliseconds, as a decimal string. Any
     * parse failure, including an empty string, returns "0".
     */
    private fun getDeltaTimeInMilliseconds(serverDate: String): String {
        return try {
            val currentDate = Calendar.getInstance().time
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // Formatting and reparsing the device time cuts it to whole seconds, like the server
            // string. Example: server 12:00:30 and device 12:00:00.250 give "30000".
            val currentDateTime = sdf.format(currentDate)
            val serverDateResp = sdf.parse(serverDate)
            val currentDateResp = sdf.parse(currentDateTime)
            val delta = (serverDateResp?.time?:0L) - (currentDateResp?.time?:0L)
            delta.toString()
        } catch (e: Exception) {
            0.toString()
        }
    }

    /**
     * Unlike the other writers, this stores localTime as a raw millisecond count rather than a
     * formatted date.
     */
    private fun saveAllTimes(serverTime: String?) {
        val localTime = Calendar.getInstance().timeInMillis
        val delta = getDeltaTimeInMilliseconds(serverTime ?: "")
        dataStoreHelper.saveLastAllTime(
            AllTimeEntity(
                serverTime = serverTime ?: "",
                localTime = localTime.toString(),
                diffTime = delta.toString()
            )
        )
    }

}
