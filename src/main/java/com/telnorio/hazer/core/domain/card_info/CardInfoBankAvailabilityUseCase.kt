/*
 * Declares a synchronous yes-or-no check on a single string input.
 */
package com.telnorio.hazer.core.domain.card_info

interface CardInfoBankAvailabilityUseCase {
    fun checkBankAvailability(input: String): Boolean
}
