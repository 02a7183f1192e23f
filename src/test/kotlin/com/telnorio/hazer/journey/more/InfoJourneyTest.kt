/*
 * Runs the More menu's FAQ and about screens for a signed-in user and checks only the texts they
 * show: the FAQ lists its questions with the answers closed and opens them one at a time, and the
 * about screen shows a set text.
 */
package com.telnorio.hazer.journey.more

import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import org.junit.Assert.assertFalse
import org.junit.Test

/** The More menu's FAQ and about. */
class InfoJourneyTest : JourneyTest() {
    @Test
    fun faqShowsItsQuestionsAndOneAnswerAtATime() {
        app.signInToMore("09121200005")
        app.tap(R.id.faqRow)
        app.waitForDestination("faqFragment")
        // Each pair is a question (first) and its answer (second), so the checks below can tell a
        // shown question from a shown answer.
        val first = "How do I top up my wallet?" to "Open the wallet, enter an amount and pay by card."
        val second = "Is there a fee for card to card?" to "No, transfers between cards are free."
        app.waitFor("questions shown") { app.texts().containsAll(listOf("Wallet", first.first, second.first)) }
        // Answers start closed: before any tap only the questions and the section title show.
        assertFalse(app.texts().contains(first.second))
        app.tapText(first.first)
        app.waitFor("first answer shown") { app.texts().contains(first.second) }
        app.tapText(second.first)
        // Both conditions must hold at once, so a screen that opens the second answer but leaves
        // the first open keeps waiting and fails.
        app.waitFor("second answer shown, the first closed") {
            app.texts().contains(second.second) && !app.texts().contains(first.second)
        }
        app.screenshot("util-faq")
    }

    @Test
    fun aboutShowsTheTextFromTheContentFile() {
        app.signInToMore("09121200005")
        app.tap(R.id.aboutRow)
        app.waitForDestination("aboutUsFragment")
        app.waitFor("about text shown") { app.texts().contains("A wallet for payments, top-ups, bills and shops.") }
        app.screenshot("util-about")
    }
}
