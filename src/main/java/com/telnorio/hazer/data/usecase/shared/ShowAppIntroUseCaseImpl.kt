/*
 * Passes reads and writes of the app-intro flag straight to the repository's property, keeping no
 * state of its own.
 */
package com.telnorio.hazer.data.usecase.shared

import com.telnorio.hazer.core.data.repository.shared.ShowAppIntroRepository
import com.telnorio.hazer.core.domain.shared.ShowAppIntroUseCase

import javax.inject.Inject

class ShowAppIntroUseCaseImpl @Inject constructor(
    private val showAppIntroRepository: ShowAppIntroRepository
) : ShowAppIntroUseCase {

    /**
     * Writes through at once, so the next getShowAppIntro call sees this value.
     */
    override fun setHasShowAppIntro(hasShow: Boolean) {
        showAppIntroRepository.hasShowAppIntro = hasShow
    }

    override fun getShowAppIntro(): Boolean {
        return showAppIntroRepository.hasShowAppIntro
    }

}
