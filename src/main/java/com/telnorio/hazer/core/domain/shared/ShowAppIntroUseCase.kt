/*
 * Contract for reading and setting the flag for whether the app intro is shown.
 */
package com.telnorio.hazer.core.domain.shared

interface ShowAppIntroUseCase {
    fun getShowAppIntro(): Boolean
    fun setHasShowAppIntro(hasShow:Boolean)
}
