/*
 * Exposes the stored theme code, its setter, and a read-write flag for hiding balances.
 */
package com.telnorio.hazer.core.domain.dark_mode

interface ThemeConfigUseCase {
    fun setThemeCodeMode(themeCode : Int)
    val themeCode : Int
    var balancesHiderMode : Boolean
}
