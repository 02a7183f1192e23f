/*
 * Keeps per-card OTP countdown timers for each service type, stored through the repository as
 * lists of BankCardStoredObject. Every read goes through getActiveOtpCardNumbers, which keeps only
 * entries dated today that still have seconds left, with dashes stripped from card numbers.
 * getOtpTimer works out the seconds left for one card. saveOtpTimer replaces that card's entry and
 * writes the list back, and clearFromCash removes it and writes back. Because both writes start
 * from the active list, expired and other-day entries are dropped from storage on the next save or
 * clear.
 */
package com.telnorio.hazer.data.usecase.otp_timer_handling

import android.util.Log

import com.telnorio.hazer.core.data.repository.otp_timer_handling.OtpTimerHandlingRepository
import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.normalized
import com.telnorio.hazer.core.data.source.enums.OtpServicesType
import com.telnorio.hazer.core.domain.otp_timer_handling.OtpTimerHandlingUseCase
import com.telnorio.hazer.extension.convertSystemTimeMSToSecond
import com.telnorio.hazer.util.calendar.getCurrentPersianDate

import javax.inject.Inject

class OtpTimerHandlingUseCaseImpl @Inject constructor(
    private val otpTimerHandlingRepository: OtpTimerHandlingRepository
) : OtpTimerHandlingUseCase {
    private val TAG = OtpTimerHandlingUseCaseImpl::class.java.simpleName

    override fun getOtpTimer(
        serviceType: OtpServicesType,
        targetBankCard: String
    ): Long {
        Log.i(TAG, "getOtpTimer: serviceType is ${serviceType.name} and targetBankCard is ${targetBankCard.replace("-", "")}")

        val target = targetBankCard.replace("-", "")
        // One timestamp is taken so the filter and the final calculation see the same elapsed
        // time.
        val system = System.currentTimeMillis()

        val filteredList = getActiveOtpCardNumbers(serviceType).filter {
            // Remaining equals timerCount minus the converted time since exitOfPageTimeMS; with
            // timerCount 120 and a converted elapsed value of 45, remaining is 75.
            val calculatedTime = it.timerCount - convertSystemTimeMSToSecond(system.minus(other = it.exitOfPageTimeMS))
            calculatedTime > 0
        }

        // A card with no active entry yields 0, so 0 means no countdown is running.
        return filteredList.firstOrNull { it.bankCardNumber == target }?.let {
            val remaining = it.timerCount - convertSystemTimeMSToSecond(system.minus(it.exitOfPageTimeMS))
            if (remaining > 0) remaining else 0L
        } ?: 0L
    }

    override suspend fun saveOtpTimer(
        serviceType: OtpServicesType,
        bankCardStoredObject: BankCardStoredObject
    ) {
        val normalizedCard = bankCardStoredObject.normalized()

        // Removing any entry with the same number before appending keeps one entry per card, with
        // the new one last.
        val updatedList = getActiveOtpCardNumbers(serviceType)
            .map { it.normalized() }
            .filterNot { it.bankCardNumber == normalizedCard.bankCardNumber }
            .plus(normalizedCard)

        otpTimerHandlingRepository.saveOtpTimerList(serviceType, updatedList)

        // log آخری برای چک
        updatedList.forEach {
            Log.i(
                TAG + " ($serviceType)",
                "[saveTimer] key: ${it.bankCardNumber} - time: ${
                    it.timerCount - convertSystemTimeMSToSecond(System.currentTimeMillis() - it.exitOfPageTimeMS)
                } - serviceName: ${serviceType.name}"
            )
        }
    }

    override suspend fun clearFromCash(serviceType: OtpServicesType, bankCardNumber: String) {
        // Only dashes are removed, so "1234-5678" matches a stored "12345678".
        val normalizedBankCardNumber = bankCardNumber.replace("-", "")
        val list = getActiveOtpCardNumbers(serviceType).map { it.normalized() }.filterNot {
            it.bankCardNumber == normalizedBankCardNumber
        }
        otpTimerHandlingRepository.saveOtpTimerList(serviceType, list)
        Log.i(TAG, "clearFromCash done - now updatedList is : $list")
    }

    private fun getActiveOtpCardNumbers(serviceType: OtpServicesType): List<BankCardStoredObject> {
        val list = otpTimerHandlingRepository.getOtpTimerList(serviceType).filter {
            // Entries saved on another calendar day are discarded, so a countdown never carries
            // across a date change.
            it.date == getCurrentPersianDate()
        }.filter {
            (it.timerCount - convertSystemTimeMSToSecond(System.currentTimeMillis().minus(other = it.exitOfPageTimeMS))) > 0
        }.map {
            it.copy(bankCardNumber = it.bankCardNumber.replace("-", ""))
        }

        Log.i(TAG, "getActiveOtpCardNumbers returned this list for ${serviceType.name} service -> $list")

        return list
    }
}
