/*
 * Hands AboutUseCase's about-screen strings to the fragment without caching them. Each getter
 * reads the use case property again on every call, and the view model keeps no state of its own.
 */
package com.telnorio.hazer.ui.fragments.other.about

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.telnorio.hazer.core.domain.other.about.AboutUseCase
import javax.inject.Inject

@HiltViewModel
class AboutViewModel @Inject constructor(
    private val aboutUseCase: AboutUseCase

) : ViewModel()
{

    fun getDescription(): String = aboutUseCase.description

    fun getInstagramUrl(): String = aboutUseCase.instagramUrl

    fun getLinkedinUrl(): String = aboutUseCase.linkedinUrl

    fun getWebUrl(): String = aboutUseCase.webUrl

    fun getLocationAddress(): String = aboutUseCase.locationAddress

}
