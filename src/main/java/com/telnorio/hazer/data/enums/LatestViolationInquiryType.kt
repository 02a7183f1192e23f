/*
 * Inquiry kinds; NONE is declared last here, so its ordinal is 2.
 */
package com.telnorio.hazer.data.enums

enum class LatestViolationInquiryType {
    VIOLATION_DETAILS,
    ALL_INQUIRY,
    NONE
}
