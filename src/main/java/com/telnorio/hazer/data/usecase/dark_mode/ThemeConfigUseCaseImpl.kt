/*
 * Reads and writes appearance settings held by ThemeConfigRepository: an integer theme code and
 * the balance-hiding flag. Both map directly onto repository properties with no extra logic.
 */
package com.telnorio.hazer.data.usecase.dark_mode

import com.telnorio.hazer.core.data.repository.dark_mode.ThemeConfigRepository
import com.telnorio.hazer.core.domain.dark_mode.ThemeConfigUseCase

import javax.inject.Inject

class ThemeConfigUseCaseImpl @Inject constructor(private val themeConfigRepository: ThemeConfigRepository) :
    ThemeConfigUseCase {


    /**
     * Writing uses this method while reading uses the themeCode property. Both go through
     * appearanceCode, so a code set here is read back from the repository.
     */
    override fun setThemeCodeMode(themeCode: Int) {
        themeConfigRepository.appearanceCode = themeCode
    }


    override val themeCode: Int
        get() = themeConfigRepository.appearanceCode

    /**
     * Saves the flag for hiding balances; reading it gives the same setting back.
     */
    override var balancesHiderMode: Boolean
        get() = themeConfigRepository.balancesHiderMode
        set(isHide) {
            themeConfigRepository.balancesHiderMode = isHide
        }
}
