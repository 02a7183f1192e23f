/*
 * Most members pass straight through to DeviceRepository, adding at most a debug log, and each
 * public property asks the repository again on every read instead of keeping a value. getRealTime
 * is the one member that computes something: it adds the two numbers the repository returns from
 * getDeltaTimeOfServer, sets a calendar to that instant, formats it, and returns both the
 * formatted text and what AppUtil.extractYearAndMonth derives from it.
 */
package com.telnorio.hazer.data.usecase.device

import android.text.format.DateFormat
import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.device.DeviceRepository
import com.telnorio.hazer.core.data.source.entity.device.SendDeviceInfoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.device.SendDeviceInfoReq
import com.telnorio.hazer.core.domain.device.DeviceUseCase
import com.telnorio.hazer.util.AppUtil

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DeviceUseCaseImpl @Inject constructor(
    private val deviceRepository: DeviceRepository
) : DeviceUseCase {

    private val TAG: String = DeviceUseCaseImpl::class.java.simpleName

    /**
     * Returns the repository's flow unchanged, so emissions, errors and dispatcher are all decided
     * there.
     */
    override suspend fun getDeviceId(
        sendDeviceInfoReq: SendDeviceInfoReq,
        versionCode: Int,
        saveVersionCode: Boolean
    ): Flow<ResponseState<SendDeviceInfoEntity>> =
        deviceRepository.getDeviceId(sendDeviceInfoReq, versionCode, saveVersionCode)

    override suspend fun updateDeviceUtils(
        deviceId: String,
        deviceInfo: SendDeviceInfoReq
    ): Flow<ResponseState<Any>> = deviceRepository.updateDeviceUtils(deviceId, deviceInfo)

    override val deviceInfoId: String
        get() = deviceRepository.deviceInfoId

    /**
     * Sums the two values from getDeltaTimeOfServer into epoch milliseconds, formats them, and
     * returns the extractYearAndMonth result with the formatted string.
     */
    override suspend fun getRealTime(): Pair<Map<String, String>, String> {
        val systemTimeAndLocalDeltaTime = deviceRepository.getDeltaTimeOfServer()
        // The sum goes into timeInMillis, so it is epoch milliseconds; for example
        // 1,700,000,000,000 plus -2,000 yields 1,699,999,998,000.
        val epoch = systemTimeAndLocalDeltaTime.first + systemTimeAndLocalDeltaTime.second
        // The calendar uses the device's default time zone, so the text is local clock time.
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault()).apply {
            timeInMillis = epoch
        }
        // The format has no zone suffix, and HH gives 24-hour hours, as in "2020-01-31T23:05:09".
        // AppUtil.extractYearAndMonth receives this exact shape.
        val df =
            DateFormat.format("yyyy-MM-dd'T'HH:mm:ss", calendar)
                .toString()
        return Pair(AppUtil.extractYearAndMonth(df), df)
    }

    override val updateDeviceInfo: Boolean
        get() {
            Log.d(TAG, "getUpdateDeviceInfo: ")
            return deviceRepository.updateDeviceInfo
        }

    override val fcmToken: String
        get() = deviceRepository.fcmToken

    override fun logOut() {
        Log.d(TAG, "logOut: ")
        deviceRepository.logOut()
    }

}
