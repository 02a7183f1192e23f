/*
 * Key-value pair of optional strings, both null by default.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class InstallmentSummeryDetailsEntity(
    val key: String? = null,
    val value: String? = null
)
