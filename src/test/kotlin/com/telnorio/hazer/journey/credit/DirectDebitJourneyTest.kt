package com.telnorio.hazer.journey.credit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.destinationOf
import com.telnorio.hazer.journey.openWalletAction
import com.telnorio.hazer.journey.shownSheets
import com.telnorio.hazer.journey.tapButton
import com.telnorio.hazer.journey.tapEntry
import com.telnorio.hazer.journey.turnThePhone
import com.telnorio.hazer.stub.DirectDebitRoutes
import com.telnorio.hazer.ui.activity.MainActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Direct debit, from the wallet top-up: signing a contract (up to its placeholder key) and managing one. */
class DirectDebitJourneyTest : JourneyTest() {
    /** Signs in [mobile] and goes from the wallet top-up's direct debit, through its intro, to a contract's form with Mellat picked. */
    private fun AppDriver.openContractWithMellat(mobile: String) {
        signIn(mobile = mobile)
        openWalletAction("Increase money", "walletIncreaseFragment")
        type(R.id.amountInputEt, "150000")
        tapButton(R.id.confirmBtn)
        pause()
        tapEntry("Direct debit deactivate", R.id.cvDDebit)
        tapButton(R.id.btn)
        waitForDestination("directDebitParentFragment")
        pause()
        tap(R.id.dismissTv)
        waitForDestination("contractConfigurationFragment")
        pause()
        tap(R.id.bank_input_view)
        pause()
        tapText("Mellat") // the picker lists the banks that have a picture
    }

    @Test
    fun aFirstDirectDebitTopUpLeadsThroughTheIntroToTheContractsBankAmountAndDuration() {
        app.openContractWithMellat("09125200101")
        // The bank's amounts and durations come from the config's ddebit entry.
        app.waitFor("the bank's amounts and durations") { app.texts().containsAll(listOf("Mellat", "۵,۰۰۰,۰۰۰", "۱۰,۰۰۰,۰۰۰", "30 days")) }
        app.screenshot("direct-debit-contract")
        // Confirming signs the request with ActivateContractUseCaseImpl's HMAC key, a placeholder in
        // the first commit (README, known stops): the journey stops here.
    }

    @Test
    fun turningThePhoneWhileTheDurationsShowRebuildsTheContractWithoutThem() {
        app.openContractWithMellat("09125200104")
        app.waitFor("the bank's durations") { app.texts().contains("30 days") }
        app.pause()
        app.tap(R.id.confirm_btn) // the bank's sheet
        app.pause()
        app.tap(R.id.contractDurationLl)
        app.waitFor("the durations' sheet") { app.find<RecyclerView>(R.id.recycler)?.isShown == true }
        // The turn rebuilds the shown sheet too.
        app.turnThePhone { turned ->
            assertEquals("contractConfigurationFragment", destinationOf(turned))
            assertEquals(emptyList<Fragment>(), shownSheets(turned.supportFragmentManager)) // its list and listener went with it
        }
    }

    /** The user's first contract as the stand-in holds it (the profile's direct debits). */
    private fun contract(user: String): JsonObject =
        (server.state["profile:$user"] as JsonObject).getAsJsonObject("attributes").getAsJsonArray("directDebits")[0].asJsonObject

    @Test
    fun aSignedContractOpensFromTheDirectDebitLinkAndIsSwitchedOffAndDeleted() {
        app.signIn(mobile = "09125200102")
        val user = server.state.keys.first { it.startsWith("profile:") && it.endsWith("9125200102") }.removePrefix("profile:")
        DirectDebitRoutes.signContract(server, user, "017", 5_000_000L, 30)
        // The profile screen reads the profile again (where the signed contracts are).
        app.tap(R.id.more_nav_graph)
        app.waitForDestination("moreHostFragment")
        val reads = server.log.count { it.startsWith("GET /services/user/v1.0/profile ") }
        app.pause()
        app.tap(R.id.profileCard)
        app.waitForDestination("profileFragment")
        app.waitFor("the profile read again") { server.log.count { it.startsWith("GET /services/user/v1.0/profile ") } > reads }
        app.back()
        app.waitForDestination("moreHostFragment")
        // The app's direct debit link (page=DDEBIT), as the system hands it to MainActivity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ewano://app?page=DDEBIT"))
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(app.activity, intent)
        app.idle(500)
        app.tap(R.id.home_nav_graph) // the link is acted on once home shows again
        app.waitForDestination("manageDDebitFragment")
        app.waitFor("the contract") { app.texts().containsAll(listOf("Melli", "۵,۰۰۰,۰۰۰")) }
        app.screenshot("direct-debit-manage")

        // Switch it off, then delete it.
        app.pause()
        app.tap(R.id.contractStatusSwitch)
        app.waitFor("the contract switched") { server.log.any { it.startsWith("PUT /services/payment/ddebit/v1.0/contract/") } }
        assertEquals("INACTIVE", contract(user).get("status").asString)
        app.pause()
        app.tap(R.id.deleteContractBtn)
        // DialogUtil's confirmation (a plain dialog): "Yes, continue".
        app.waitFor("the delete confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        app.pause()
        app.touch(app.allViews(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { (it as? TextView)?.text?.toString() == "Yes continue" })
        app.waitFor("the contract deleted") { server.log.any { it.startsWith("DELETE /services/payment/ddebit/v1.0/contract/") } }
        // With no contract left, direct debit starts again from its intro.
        app.waitForDestination("directDebitParentFragment")
        assertTrue((server.state["profile:$user"] as JsonObject).getAsJsonObject("attributes").getAsJsonArray("directDebits").isEmpty)
    }
}
