/*
 * Pairs a Long debt and an Int number with a CloseCreditBillParentEntity.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class CloseCreditBillDetailsOldEntity(
    val debt: Long,
    val no: Int,
    val parent: CloseCreditBillParentEntity
)
