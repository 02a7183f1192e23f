package com.telnorio.hazer.journey.bills

import android.Manifest
import android.view.View
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.openService
import com.telnorio.hazer.journey.scan
import com.telnorio.hazer.journey.tapEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A utility bill saved when paid, then found in the bills' history, renamed and removed; a scanned bill. */
class SavedBillJourneyTest : JourneyTest() {
    @Test
    fun paidBillShowsInTheHistoryIsRenamedAndRemoved() {
        app.signIn(mobile = "09123100031")
        app.inquireBill("3456789000314")
        app.type(R.id.etBillTitle, "Home water")
        app.pause()
        app.tap(R.id.btnPay)
        app.payFromWallet()
        // The receipt leads back home, and the bills' service lists the paid bill under the name given.
        app.tap(R.id.btnBackToHome)
        app.waitForDestination("homeHostFragment")
        app.openService("Bills", "serviceBillFragment")
        app.waitFor("the saved bill") { app.texts().containsAll(listOf("Home water", "3456789000314")) }

        // Rename: the entry's options, edit, a new name.
        app.tapEntry("Home water", R.id.ivBillDetails)
        app.tap(R.id.clEditBill)
        app.type(R.id.etBillTitle, "Summer house")
        app.tap(R.id.btnSave)
        app.waitFor("the new name") { app.texts().contains("Summer house") && !app.texts().contains("Home water") }
        assertEquals("Summer house", server.savedBill("3456789000314").get("alias").asString)

        // Remove: the entry's options, delete, confirm.
        app.tapEntry("Summer house", R.id.ivBillDetails)
        val options = ShadowDialog.getLatestDialog()
        app.tap(R.id.clDeleteBill)
        app.waitFor("the confirm dialog") {
            ShadowDialog.getLatestDialog().let { it !== options && it?.isShowing == true && it.findViewById<View>(R.id.primaryBtn) != null }
        }
        app.pause()
        app.touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryBtn))
        app.waitFor("the bill removed") { !app.texts().contains("Summer house") }
        assertEquals(false, server.savedBill("3456789000314").get("visible").asBoolean)
    }

    @Test
    fun scannedBillBarcodeShowsTheBillsDetails() {
        app.signIn(mobile = "09123100032")
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA) // the user allows the camera
        app.openService("Bills", "serviceBillFragment")
        app.tap(R.id.btnScanBill)
        app.waitForDestination("qrScannerFragment")
        // A printed bill's barcode: its bill id (13 digits), then its payment id.
        app.scan("3456789000314" + "0000087000123", BarcodeFormat.CODE_128)
        app.waitForDestination("serviceBillPDPFragment")
        assertTrue(app.texts().toString(), app.texts().contains("3456789000314"))
    }
}

/** The saved bill with [billId] of the user 09123100031, as the stand-in bill company keeps it. */
private fun com.telnorio.hazer.stub.StubServer.savedBill(billId: String): JsonObject = state.entries
    .filter { it.key.startsWith("bills:") && it.key.endsWith("9123100031") }.flatMap { (it.value as com.google.gson.JsonArray).map { e -> e.asJsonObject } }
    .single { it.toString().contains(billId) }
