/*
 * Badge with a title, colors kept as strings, and an integer priority.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class CloseCreditBillBadgeEntity(
    val title: String,
    val fgColor: String,
    val bgColor: String,
    val priority: Int
)
