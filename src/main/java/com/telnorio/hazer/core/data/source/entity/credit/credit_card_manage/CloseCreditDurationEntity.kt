/*
 * Holds three required Int day counts: remaining, suggested and current.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class CloseCreditDurationEntity(
    val remainDays: Int,
    val suggestedDay: Int,
    val currentDay: Int
)
