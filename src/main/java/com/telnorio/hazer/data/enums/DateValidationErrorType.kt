/*
 * Four date range errors: either bound out of range, or the bounds reversed.
 */
package com.telnorio.hazer.data.enums

enum class DateValidationErrorType {
    START_OUT_OF_RANGE, END_OUT_OF_RANGE, END_BEFORE_START, START_AFTER_END
}
