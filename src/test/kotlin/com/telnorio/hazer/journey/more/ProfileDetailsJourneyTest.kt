package com.telnorio.hazer.journey.more

import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.renderFrame
import com.telnorio.hazer.journey.destinationOf
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.view.LoadingButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.Test

/** The profile's details (further information), feedback and the campaign gift. */
class ProfileDetailsJourneyTest : JourneyTest() {
    @Test
    fun profileDetailsAreSavedOnTheServer() {
        app.signInToMore("09121200006")
        app.tap(R.id.profileCard)
        app.waitForDestination("profileFragment")
        // A last name typed here is kept by the details' save.
        app.type(R.id.lastNameTextInputEdt, "Rahimi")
        app.tap(R.id.frameFurtherInfo)
        app.waitForDestination("profileDetailsFragment")
        // A first name typed here is sent with it.
        app.type(R.id.firstNameTextInputEdt, "Reza")
        app.type(R.id.addressTextInputEdt, "12 Park Street")
        app.type(R.id.postalCodeTextInputEdt, "1234567890")
        app.type(R.id.birthDayTextInputEdt, "1370/05/12")
        app.screenshot("util-profile-details")
        app.tap(R.id.save_btn)
        app.waitFor("details saved") { server.log.any { it.startsWith("PUT /services/user/v1.0/profile/attribute -> 200") } }
        app.waitForDestination("profileFragment")
        val profile = server.state["profile:" + server.userOf("09121200006")] as com.google.gson.JsonObject
        assertEquals("Reza", profile.get("firstname").asString)
        assertEquals("Rahimi", profile.get("lastname").asString)
        val attributes = profile.getAsJsonObject("attributes")
        assertEquals("12 Park Street", attributes.get("address").asString)
        assertEquals("1234567890", attributes.get("postalCode").asString)
        assertEquals("1370/05/12", attributes.get("birthDate").asString)
        // Back on the profile screen, a valid email alone enables Save and is saved; an invalid one doesn't.
        app.waitFor("saved names shown") { app.texts().containsAll(listOf("Reza", "Rahimi")) }
        val save = app.view<LoadingButton>(R.id.saveBtn)
        app.type(R.id.emailTextInputEdt, "reza@example.com")
        assertTrue(save.lbIsEnable)
        app.tap(R.id.saveBtn)
        app.waitFor("email saved") { profile.get("email")?.asString == "reza@example.com" }
        app.type(R.id.emailTextInputEdt, "reza@example")
        assertFalse(save.lbIsEnable)
        // A Latin address with a space is not valid; it has no Persian letters.
        app.type(R.id.emailTextInputEdt, "reza rahimi@example.com")
        assertTrue(app.texts().contains("Email address is not valid"))
    }

    @Test
    fun feedbackOpenedFromALinkReachesTheServer() {
        val mobile = "09121200007"
        app.signIn(mobile = mobile)
        app.activity.finish()
        // The More menu has no feedback row: the app opens the comment screen for its "moreComment"
        // page, from a link opened outside the app (a browser, an SMS), as Android starts it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/dlink?page=moreComment"))
            .setClass(app.activity, MainActivity::class.java)
        val run = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val activity = run.get()
        app.waitFor("comment screen") { destinationOf(activity) == "commentFragment" }
        val edit = activity.findViewById<EditText>(R.id.edtSubmitComment)
        edit.setText("The top-up screen could remember my last amount.")
        app.idle(300)
        val confirm = activity.findViewById<LoadingButton>(R.id.confirmBtn)
        app.waitFor("comment sent") {
            app.touch(confirm.findViewById<View>(R.id.btn))
            app.idle(500)
            server.state.containsKey("comments:" + server.userOf(mobile))
        }
        val sent = server.state["comments:" + server.userOf(mobile)] as com.google.gson.JsonArray
        assertEquals("The top-up screen could remember my last amount.", sent[0].asJsonObject.get("content").asString)
        app.waitFor("confirmation shown") {
            app.allViews(activity.window.decorView).any { (it as? TextView)?.text?.toString() == activity.getString(R.string.comment_submitted) }
        }
        run.pause().stop().destroy()
    }

    @Test
    fun campaignGiftIsTakenFromItsBalance() {
        val mobile = "09121200008"
        app.signIn(mobile = mobile)
        // The user swipes the balance stack until the campaign gift's card is on top, then opens it.
        val stack = app.view<RecyclerView>(R.id.balanceRecycler)
        var top = 0
        app.waitFor("the gift's card on top") {
            topCardName(stack) == "Campaign gift" || run {
                stack.scrollToPosition(++top % stack.adapter!!.itemCount)
                app.idle(300)
                false
            }
        }
        Thread.sleep(350) // singleClick's guard
        app.touch((stack.getChildAt(stack.childCount - 1) as ViewGroup).findViewById<View>(R.id.btnManage))
        app.waitForDestination("campaignBalanceBannerFragment")
        app.idle(1000)
        app.screenshot("util-campaign")
        // The gift's row in the banner's list (its title is also the banner's): a tap takes the gift.
        val row = app.view<RecyclerView>(R.id.list).getChildAt(0)
        app.touch(app.allViews(row).first { it.hasOnClickListeners() })
        app.waitFor("the gift's message") { app.texts().contains("600000 rials are ready to spend in digital shops") }
        // The server records the gift, and the wallet balance is asked again (the gift now active).
        assertTrue(server.state.containsKey("gift:${server.userOf(mobile)}:gift-${server.userOf(mobile)}"))
        app.waitFor("the balance refreshed") {
            server.log.indexOfLast { it.startsWith("GET /services/account/wallet/v1.3/balance") } >
                server.log.indexOfFirst { it.contains("/approve -> 200") }
        }
        // The banner then closes back to home with its exit reveal, which runs on the render thread's frames.
        app.waitFor("back home") { app.renderFrame(); app.destination() == "homeHostFragment" }
    }

    private fun topCardName(stack: RecyclerView): String? =
        (stack.getChildAt(stack.childCount - 1) as? ViewGroup)?.findViewById<TextView>(R.id.name_tv)?.text?.toString()
}
