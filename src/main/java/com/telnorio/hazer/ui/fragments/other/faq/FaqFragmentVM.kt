/*
 * Passes FAQ data from FaqUseCase to the FAQ screen. getAllFaq returns faqUseCase.allFaq directly.
 * getAllTitles builds a fresh list with one FaqTitleEntity per entry, keeping their order and any
 * repeated titles.
 */
package com.telnorio.hazer.ui.fragments.other.faq

import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.core.data.source.entity.more.FaqTitleEntity
import com.telnorio.hazer.core.domain.other.faq.FaqUseCase
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FaqFragmentVM @Inject constructor(
    private val faqUseCase: FaqUseCase
) : ViewModel() {

    fun getAllFaq(): List<FaqEntity> = faqUseCase.allFaq

    fun getAllTitles(): List<FaqTitleEntity> {
        val list = mutableListOf<FaqTitleEntity>()
        faqUseCase.allFaq.forEach {
            list.add(FaqTitleEntity(it.title))
        }
        return list
    }


}
