package com.telnorio.hazer.ui.fragments.other.about

import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.domain.other.about.AboutUseCase
import javax.inject.Inject

/**
 * Each getter asks AboutUseCase again on every call and caches nothing here, so the values are
 * read again whenever the view is recreated.
 */
class AboutViewModel @Inject constructor(
    private val aboutUseCase: AboutUseCase

) : ViewModel()
{

    fun getDescription(): String = aboutUseCase.getDescription()

    fun getInstagramUrl(): String = aboutUseCase.getInstagramUrl()

    fun getLinkedinUrl(): String = aboutUseCase.getLinkedinUrl()

    fun getWebUrl(): String = aboutUseCase.getWebUrl()

    fun getLocationAddress(): String = aboutUseCase.getLocationAddress()

}
