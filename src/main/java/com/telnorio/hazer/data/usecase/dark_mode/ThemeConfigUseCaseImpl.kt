package com.telnorio.hazer.data.usecase.dark_mode

import com.telnorio.hazer.core.data.repository.dark_mode.ThemeConfigRepository
import com.telnorio.hazer.core.domain.dark_mode.ThemeConfigUseCase

import javax.inject.Inject

class ThemeConfigUseCaseImpl @Inject constructor(private val themeConfigRepository: ThemeConfigRepository) :
    ThemeConfigUseCase {


    /**
     * The code is passed through without a range check; getThemeCode returns the stored value.
     */
    override fun setThemeCodeMode(themeCode: Int) {
        themeConfigRepository.setAppearanceCode(themeCode)
    }


    override fun getThemeCode(): Int {
        return themeConfigRepository.getAppearanceCode()
    }

    /**
     * Saves the flag for hiding balances; getBalancesHiderMode reads the same setting back.
     */
    override fun setBalancesHiderMode(isHide: Boolean) {
        themeConfigRepository.setBalancesHiderMode(isHide)
    }

    override fun getBalancesHiderMode(): Boolean {
        return themeConfigRepository.getBalancesHiderMode()
    }
}
