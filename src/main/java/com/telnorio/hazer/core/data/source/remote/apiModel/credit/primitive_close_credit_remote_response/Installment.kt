/*
 * Groups installment settings as four Int values, two Boolean flags and a nested Initials.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit.primitive_close_credit_remote_response

data class Installment(
    val count: Int,
    val due: Int,
    val enforceSerializedPayment: Boolean,
    val initials: Initials,
    val orgDayOfMonth: Int,
    val orgDue: Int,
    val overdueSuspend: Boolean
)
