/*
 * Groups the Bill, Hotbill and Installment parts of one billing object.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit.primitive_close_credit_remote_response

data class Billing(
    val bill: Bill,
    val hotbill: Hotbill,
    val installment: Installment
)
