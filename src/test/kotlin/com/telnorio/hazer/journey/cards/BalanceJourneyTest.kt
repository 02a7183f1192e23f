package com.telnorio.hazer.journey.cards

import android.view.View
import com.telnorio.hazer.journey.fillCreditAuthorization
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.tapButton
import com.telnorio.hazer.journey.tapEntry
import com.telnorio.hazer.journey.balanceOnTop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.telnorio.hazer.ui.fragments.map.MapFragment

/** The balance actions: the welfare credit transfer, and the credit's address picked on the map. */
class BalanceJourneyTest : JourneyTest() {
    @Test
    fun welfareCreditTransferEndsOnTheReceipt() {
        app.signIn(mobile = "09122200011")
        app.balanceOnTop("Welfare credit")
        app.tapEntry("Welfare credit", R.id.btnManage) // home's welfare balance (shown once the server gave it)
        val before = server.state["welfare:9122200011"] as Long
        app.waitForDestination("balanceBannerFragment")
        app.pause()
        app.tapText("Welfare credit") // the welfare balances sheet's entry
        app.waitForDestination("creditTransferFragment")
        app.type(R.id.edtMobileNumber, "09122200012")
        app.type(R.id.edtNationalCode, "0499370899")
        app.type(R.id.amountText, "50000")
        app.tapButton(R.id.continueBtn)
        app.tapButton(R.id.buttonContinue) // the transfer's confirmation sheet: sends the user's code
        app.waitFor("the code sent") { server.state.containsKey("otp:9122200011") }
        app.type(R.id.etOtpNumber, server.state["otp:9122200011"] as String)
        app.tapButton(R.id.btnConfirm)
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().containsAll(listOf("Welfare credit transfer", "۵۰,۰۰۰")) }
        assertEquals(before - 50_000L, server.state["welfare:9122200011"])
    }

    @Test
    fun anAddressPickedOnTheMapFillsTheAddressRecord() {
        app.signIn(mobile = "09122200031")
        // The credit balance's actions: sign up, the identity step, then activation with its address.
        app.balanceOnTop("Credit")
        app.tapEntry("Credit", R.id.btnManage)
        app.waitForDestination("balanceBannerFragment")
        app.pause()
        app.tap(R.id.cardViewMciCredit)
        app.waitForDestination("creditIntroBaseFragment")
        app.pause()
        app.tap(R.id.dismissTv)
        app.waitForDestination("creditAuthorizationFragment")
        app.fillCreditAuthorization()
        app.pause()
        app.tap(R.id.loadingButton)
        app.waitForDestination("creditActivationFragment")
        app.pause()
        app.tap(R.id.tvRegisterAddress)
        app.waitForDestination("mapFragment")
        // The current-location button, tapped before a map has come, leaves the user on the map.
        app.tap(R.id.currentLocationCv)
        app.idle(300)
        assertEquals("mapFragment", app.destination())
        // No map tiles here: where the user leaves the map, its camera-idle listener hands the
        // centre to the view model, as done here.
        val map = app.currentScreen() as MapFragment
        app.activity.runOnUiThread { map.viewModel.reverse(32.6551, 51.6712) }
        app.waitFor("the address of the point") { app.texts().any { it.startsWith("Isfahan، Isfahan، Street ") } }
        app.tapButton(R.id.confirmBtn)
        app.waitForDestination("creditAddressRecordFragment")
        // The record opens with the street of the picked point (the server's address for it).
        app.waitFor("the picked street in the address") { app.texts().contains("Street 85، No. 113،") }
        assertTrue(server.log.contains("GET /services/geo/v1.0/reverse?lat=32.6551&lon=51.6712 -> 200"))
        // Recorded: the profile's address holds the coordinates of the picked point.
        app.type(R.id.postalCodeEt, "8175913311")
        app.type(R.id.PlaqueEt, "12")
        app.type(R.id.unitEt, "3")
        app.tapButton(R.id.recordAddressBtn)
        val profile = "profile:" + server.state.keys.first { it.startsWith("profile:") && it.endsWith("9122200031") }.removePrefix("profile:")
        app.waitFor("the address recorded") { server.state[profile].toString().contains("creditUserPostalcode\":\"8175913311") }
        val info = (server.state[profile] as com.google.gson.JsonObject).getAsJsonObject("attributes").getAsJsonObject("creditInfo")
        assertEquals("32.6551" to "51.6712", info.get("creditUserAddressLat").asString to info.get("creditUserAddressLong").asString)
        // Saved: back on the screen that opened the map.
        app.waitForDestination("creditActivationFragment")
    }
}
