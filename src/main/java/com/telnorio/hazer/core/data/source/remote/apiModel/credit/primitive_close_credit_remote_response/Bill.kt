/*
 * Groups a bill's cycle, day-of-month, division, due and minimum-amount settings as Ints and
 * strings, with a nested Initials object, and Billing holds it.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit.primitive_close_credit_remote_response

data class Bill(
    val cycle: Int,
    val cycleCalcType: String,
    val cycleType: String,
    val cyclesCount: Int,
    val dayOfMonth: Int,
    val divisionDuration: Int,
    val due: Int,
    val initials: Initials,
    val maxDivisionCount: Int,
    val minAmount: Int,
    val suggestedDayOfMonth: Int
)
