/*
 * Holds one required id string; it has no default value.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class PayCloseCreditBillsEntity(
    val id: String
)
