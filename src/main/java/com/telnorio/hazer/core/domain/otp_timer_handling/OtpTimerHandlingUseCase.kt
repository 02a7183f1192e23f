/*
 * Keys an OTP timer by service type and bank card. Reading the timer as a Long is synchronous, so
 * it works outside a coroutine, while saving a BankCardStoredObject and clearing by card number
 * are suspend calls.
 */
package com.telnorio.hazer.core.domain.otp_timer_handling

import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.telnorio.hazer.core.data.source.enums.OtpServicesType

interface OtpTimerHandlingUseCase {

    fun getOtpTimer(serviceType: OtpServicesType, targetBankCard: String): Long

    suspend fun saveOtpTimer(
        serviceType: OtpServicesType,
        bankCardStoredObject: BankCardStoredObject
    )

    suspend fun clearFromCash(serviceType: OtpServicesType, bankCardNumber: String)
}
