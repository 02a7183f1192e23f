/*
 * Immutable holder of a Long debt, a division date string and an id.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class CloseCreditBillParentEntity (
    val debt: Long,
    val divisionDate: String,
    val id:String
)
