/*
 * Three credit bill states; every constant name starts with the CREDIT_STATUS prefix.
 */
package com.telnorio.hazer.data.consts

enum class CreditBillStatus {
    CREDIT_STATUS_IN_WITHIN_7_DAYS_OF_REFUND,
    CREDIT_STATUS_SETTLED,
    CREDIT_STATUS_DIVIDED
}
