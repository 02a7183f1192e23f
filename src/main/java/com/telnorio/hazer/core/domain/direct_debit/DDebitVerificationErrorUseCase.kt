/*
 * Maps a direct-debit verification error code string to a String.
 */
package com.telnorio.hazer.core.domain.direct_debit

interface DDebitVerificationErrorUseCase {
    fun getError(code: String): String
}
