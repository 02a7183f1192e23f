/*
 * Enumerates credit bill states, which CreditBillEntity parcels by constant name.
 */
package com.telnorio.hazer.core.data.source.entity.credit

enum class BillStatus {
    COMPLETED, ACTIVE, DIVIDED, EXPIRED, NONE
}
