/*
 * Every field is nullable but defaults to an empty string, not null.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class CloseCreditIntroEntity(
    val imageUrl: String? = "",
    val title: String? = "",
    val description: String? = ""
)
