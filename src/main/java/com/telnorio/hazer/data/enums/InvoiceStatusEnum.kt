/*
 * Invoice states; NONE and UNKNOWN are separate values from COMPLETED and FAILED.
 */
package com.telnorio.hazer.data.enums

enum class InvoiceStatusEnum {
    NONE, COMPLETED, FAILED, UNKNOWN
}
