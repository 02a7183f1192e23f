/*
 * String constants compared against debt fields: three status values, four type codes used for
 * DebtEntity.type, and a fixed time-of-day text.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment

object CloseCreditCosts {
    const val ACTIVE = "ACTIVE"
    const val PENDING = "PENDING"
    const val COMPLETED = "COMPLETED"

    const val HOT_BILL = "HOTBILL"
    const val BILL = "BILL"
    const val INSTALLMENT = "INSTALLMENT"
    const val DIVIDED = "DIVIDED"

    const val HARD_CODE_TIME = "23:59"
}
