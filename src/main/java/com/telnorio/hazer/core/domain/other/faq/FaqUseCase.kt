/*
 * Exposes two read-only lists of FaqEntity, a general one and a credit one.
 */
package com.telnorio.hazer.core.domain.other.faq

import com.telnorio.hazer.core.data.source.entity.more.FaqEntity

interface FaqUseCase {
    val allFaq: List<FaqEntity>
    val allCreditFaq: List<FaqEntity>
}
