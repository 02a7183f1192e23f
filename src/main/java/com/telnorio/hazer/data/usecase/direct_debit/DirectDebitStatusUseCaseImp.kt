/*
 * Works out which direct-debit state the app should show. getStatus reads the first direct-debit
 * record from the profile repository on the IO dispatcher, then decides among Disable,
 * FirstTimeActivation, Renew, Active and Inactive. It checks the service toggle first, then
 * whether a record exists, then expiry against the last server time from TimeUseCase, and finally
 * the record's status. The flow emits at most one state.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import android.util.Log
import com.telnorio.hazer.core.data.repository.profile.ProfileRepository
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.profile.DDebitStatus
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import com.telnorio.hazer.core.domain.direct_debit.CheckDirectDebitIsEnableUseCase
import com.telnorio.hazer.core.domain.direct_debit.DirectDebitStatusUseCase
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase
import com.telnorio.hazer.core.domain.time.TimeUseCase
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class DirectDebitStatusUseCaseImp @Inject constructor(
    private val profileAttrUseCase: ProfileAttrUseCase,
    val profileRepository: ProfileRepository,
    private val timeUseCase: TimeUseCase,
    private val checkServiceIsEnableUseCase: CheckDirectDebitIsEnableUseCase,
) : DirectDebitStatusUseCase {

    val TAG = DirectDebitStatusUseCaseImp::class.java.simpleName
    private var fakeDirectDebit = DirectDebitAttrEntity(
        id = "f7918728-be3e-4347-a2a9-304d8407ff6b",
        bankCode = "SAMAN",
        startDate = "2024-11-17T12:36:49.070Z",
        expiry = "2024-12-17T23:59:59.000Z",
        expiryDuration = 180,
        maxAmount = 5000000.toLong(),
        maxDailyAmount = 5000000.toLong(),
        dailyTransactionsCount = 1,
        monthlyTransactionsCount = 15,
        status = DDebitStatus.ACTIVE
    )

    override fun getStatus(): Flow<DirectDebitState> = flow<DirectDebitState> {
        val direDebitEntity = withContext(Dispatchers.IO) {
            // Any exception from the repository becomes null, just like a null or empty list,
            // which leads to FirstTimeActivation when the service is enabled.
            try {
                profileRepository.getDDebit()?.firstOrNull()?.also {
                    Log.d(TAG, "getStatus: ddebit item: $it")
                }
            } catch (e: Exception) {

                null
            }

        }
        Log.i(TAG, "getStatusFromProfile: server time last time : ${timeUseCase.getLastSTime()}")

        // The toggle is checked after the repository read, so a disabled service still performs
        // that read.
        if (!checkServiceIsEnableUseCase.isServiceEnable()) {
            emit(DirectDebitState.Disable)
        } else {
            if (direDebitEntity == null) {
                emit(DirectDebitState.FirstTimeActivation)
            } else {
                Log.i(TAG, "getStatusFromProfile: active , toggle is on , check date ")
                // The pattern has no fraction or zone, and parse(String) ignores trailing text
                // such as ".000Z", so times are read in the device's default time zone.
                val dateFormat = "yyyy-MM-dd'T'HH:mm:ss"
                val sdf = SimpleDateFormat(dateFormat, java.util.Locale.ENGLISH)
                // A missing or unparseable server time gives null, so the subtraction uses 0 and
                // any expiry after the epoch counts as not expired.
                val serverTimeToTimeStamp =  runCatching { sdf.parse(timeUseCase.getLastSTime()) }.getOrNull()
                // Unlike the server time, an unparseable expiry throws out of the flow.
                val expiryTimeStamp = sdf.parse(direDebitEntity.expiry)
                // Holds expiry minus server time in milliseconds: an expiry one second after
                // server time gives 1000, which is not expired, and exactly 0 also counts as not
                // expired.
                val isExpired = expiryTimeStamp?.time?.minus(serverTimeToTimeStamp?.time ?: 0L)
                Log.i(TAG, "getStatusFromProfile: is expired : $isExpired")
                if (isExpired != null) {
                    if (isExpired < 0) {
                        emit(DirectDebitState.Renew(direDebitEntity))
                    } else {
                        // A status other than ACTIVE or INACTIVE emits nothing, so the flow
                        // completes empty.
                        when (direDebitEntity.status) {
                            DDebitStatus.ACTIVE -> {
                                emit(DirectDebitState.Active(direDebitEntity))
                            }

                            DDebitStatus.INACTIVE -> {
                                emit(DirectDebitState.Inactive(direDebitEntity))
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

}
