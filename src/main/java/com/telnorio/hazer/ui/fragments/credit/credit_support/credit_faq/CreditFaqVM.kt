/*
 * Gives the credit FAQ screen the entries from FaqUseCase, either whole or reduced to their
 * titles, with Hilt supplying the use case.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_support.credit_faq

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.core.data.source.entity.more.FaqTitleEntity
import com.telnorio.hazer.core.domain.other.faq.FaqUseCase
import javax.inject.Inject

@HiltViewModel
class CreditFaqVM @Inject constructor(
    private val faqUseCase: FaqUseCase
) : ViewModel() {

    fun getAllCreditFaq(): List<FaqEntity> = faqUseCase.allCreditFaq

    /**
     * Builds a new list with one FaqTitleEntity per entry, in the use case's order; an empty FAQ
     * list gives an empty result.
     */
    fun getAllCreditFaqTitles(): List<FaqTitleEntity> {
        val list = ArrayList<FaqTitleEntity>()
        faqUseCase.allCreditFaq.forEach { list.add(FaqTitleEntity(it.title)) }
        return list
    }
}
