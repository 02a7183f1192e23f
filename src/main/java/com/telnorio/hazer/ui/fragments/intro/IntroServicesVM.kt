package com.telnorio.hazer.ui.fragments.intro

import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.data.source.entity.config.ConfigContentEntity
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntroServicesVM @Inject constructor(
    private val contentSharedUseCase: ContentSharedUseCase
) : ViewModel() {
    /** The content the splash saved from the config server; its introEntity list is the intro. */
    fun getContent(): ConfigContentEntity = contentSharedUseCase.getContentFromLocal()
}
