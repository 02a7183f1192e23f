package com.telnorio.hazer.journey.bills

import com.google.gson.JsonObject
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.checkout
import com.telnorio.hazer.journey.openService
import com.telnorio.hazer.stub.StubServer

/** Checkout: pay, confirm from the wallet's balance, and wait for the receipt. */
internal fun AppDriver.payFromWallet() {
    checkout()
    waitForDestination("invoiceFragment")
}

/** A user's pause between two taps: the app ignores a tap within 300 ms (real time) of the last one. */
internal fun AppDriver.pause() = idle(1000)

/** The bills' service: the utility bill [billId] inquired, to its details. */
internal fun AppDriver.inquireBill(billId: String) {
    openService("Bills", "serviceBillFragment")
    type(R.id.etBillNumber, billId)
    pause()
    tap(R.id.btnInquiry)
    waitForDestination("serviceBillPDPFragment")
}

/** The data packages' service: the user's own number [mobile] (filled in) on to the operator's packages. */
internal fun AppDriver.openPackages(mobile: String) {
    openService("Data packages", "packagesFragment")
    waitFor("the number") { texts().contains(mobile) }
    tap(R.id.continueBtn)
    waitForDestination("packagesPLPFragment")
}

/** The stand-in operator's record of the one top-up or package bought for [msisdn]. */
internal fun StubServer.topUpOf(msisdn: String): JsonObject = state.entries
    .filter { it.key.startsWith("topup:") }.map { it.value as JsonObject }
    .single { it.get("msisdn").asString.removePrefix("0") == msisdn }
