/*
 * Reads the general and credit FAQ lists from locally stored content on every access, because both
 * getters keep no cache.
 */
package com.telnorio.hazer.data.usecase.other.faq

import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.other.faq.FaqUseCase
import javax.inject.Inject

class FaqUseCaseImpl @Inject constructor(
    private val contentSharedUseCase: ContentSharedUseCase
) : FaqUseCase {

    /**
     * A null list becomes empty, so callers never get null.
     */
    override val allFaq: List<FaqEntity>
        get() = contentSharedUseCase.getContentFromLocal().faqEntity ?: emptyList()

    override val allCreditFaq: List<FaqEntity>
        get() = contentSharedUseCase.getContentFromLocal().mciCreditFaq ?: emptyList()
}
