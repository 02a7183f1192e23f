/*
 * Looks up the message for an error code in ErrorRepository and logs it; an empty result is
 * swapped for a fixed fallback text, so callers never get an empty string back.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import android.util.Log

import com.telnorio.hazer.core.data.repository.error.ErrorRepository
import com.telnorio.hazer.core.domain.direct_debit.DDebitVerificationErrorUseCase

import javax.inject.Inject

private const val TAG = "DDebitVerificationError"

class DDebitVerificationErrorUseCaseImpl @Inject constructor(
    private val errorRepository: ErrorRepository
) : DDebitVerificationErrorUseCase {
    override fun getError(code: String): String {
        var errorMessage = errorRepository.getErrorMessage(code)
        Log.d(TAG, "getError: error message for $code is : $errorMessage")
        if (errorMessage.isEmpty()) errorMessage = "خطا"
        return errorMessage

    }
}
