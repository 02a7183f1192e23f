/*
 * Loads the direct-debit intro entries once, from locally stored shared content, when the view
 * model is created.
 */
package com.telnorio.hazer.ui.fragments.direct_debit.intro

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.data.source.entity.config.DDebitIntroEntity
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import javax.inject.Inject

@HiltViewModel
class IntroViewModel @Inject constructor(private val contentSharedUseCase: ContentSharedUseCase) :
    ViewModel() {

    lateinit var list: List<DDebitIntroEntity>

    init {
        getIntroContent()
    }

    private fun getIntroContent() {
        val content = contentSharedUseCase.getContentFromLocal()
        val data = content.dDebitIntroEntity
        // Missing entries become an empty list, so list is set once init finishes.
        list = data ?: emptyList()
    }


}
