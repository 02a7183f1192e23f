/*
 * Mutable grouping of a section title with its question-answer items.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class CloseCreditFaqEntity(
    var title: String,
    var list: List<CloseCreditFaqItemEntity>
)
