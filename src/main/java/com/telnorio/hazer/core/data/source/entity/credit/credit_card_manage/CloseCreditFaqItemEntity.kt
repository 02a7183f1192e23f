/*
 * Mutable pair of a question string and its answer string.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class CloseCreditFaqItemEntity(
    var question: String,
    var answer: String
)
