/*
 * An optional title with an optional list of key-value detail rows.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class InstallmentSummeryEntity(
    val title: String? = null,
    val details: List<InstallmentSummeryDetailsEntity>? = null
)
