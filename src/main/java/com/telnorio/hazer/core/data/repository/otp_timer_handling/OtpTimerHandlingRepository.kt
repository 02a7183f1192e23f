/*
 * Declares per-OtpServicesType access to stored BankCardStoredObject lists: reading is a plain
 * call, while saving is a suspend function that callers must run in a coroutine.
 */
package com.telnorio.hazer.core.data.repository.otp_timer_handling

import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.telnorio.hazer.core.data.source.enums.OtpServicesType

interface OtpTimerHandlingRepository {
    fun getOtpTimerList(serviceType: OtpServicesType): List<BankCardStoredObject>
    suspend fun saveOtpTimerList(
        serviceType: OtpServicesType,
        objects: List<BankCardStoredObject>,
    )

}
