package com.telnorio.hazer.journey.more

import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import androidx.appcompat.app.AppCompatDelegate
import com.telnorio.hazer.di.EntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertFalse
import org.junit.Test

/** Part 1: the More menu's FAQ, about and theme. */
class InfoJourneyTest : JourneyTest() {
    private fun openMore() {
        app.signIn(mobile = "09121200005")
        app.tap(R.id.more_nav_graph)
        app.waitForDestination("moreHostFragment")
    }

    @Test
    fun faqShowsItsQuestionsAndOneAnswerAtATime() {
        openMore()
        app.tap(R.id.faqRow)
        app.waitForDestination("faqFragment")
        val first = "How do I top up my wallet?" to "Open the wallet, enter an amount and pay by card."
        val second = "Is there a fee for card to card?" to "No, transfers between cards are free."
        app.waitFor("questions shown") { app.texts().containsAll(listOf("Wallet", first.first, second.first)) }
        assertFalse(app.texts().contains(first.second))
        app.tapText(first.first)
        app.waitFor("first answer shown") { app.texts().contains(first.second) }
        app.tapText(second.first)
        app.waitFor("second answer shown, the first closed") {
            app.texts().contains(second.second) && !app.texts().contains(first.second)
        }
        app.screenshot("util-faq")
    }

    @Test
    fun aboutShowsTheTextFromTheContentFile() {
        openMore()
        app.tap(R.id.aboutRow)
        app.waitForDestination("aboutUsFragment")
        app.waitFor("about text shown") { app.texts().contains("A wallet for payments, top-ups, bills and shops.") }
        app.screenshot("util-about")
    }

    @Test
    fun aChosenThemeIsAppliedAndKept() {
        openMore()
        app.tap(R.id.themeRow)
        app.tapText(app.activity.getString(R.string.dark_mode_title))
        app.screenshot("util-theme")
        app.tap(R.id.submitBtn)
        app.waitFor("dark theme applied") {
            app.activity.delegate.localNightMode == AppCompatDelegate.MODE_NIGHT_YES
        }
        // Kept: the stored code that App applies at its next start (the store writes in the background).
        val theme = EntryPointAccessors.fromApplication(app.activity, EntryPoint.Provider::class.java).darkModeUseCase
        app.waitFor("dark theme stored") { theme.themeCode == AppCompatDelegate.MODE_NIGHT_YES }
    }
}
