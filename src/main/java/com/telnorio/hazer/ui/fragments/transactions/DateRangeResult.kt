/*
 * Result of checking a date range: either its start and end strings or an error type.
 */
package com.telnorio.hazer.ui.fragments.transactions

import com.telnorio.hazer.data.enums.DateValidationErrorType

sealed class DateRangeResult {
    data class Valid(val start: String, val end: String) : DateRangeResult()
    data class Error(val type: DateValidationErrorType) : DateRangeResult()
}
