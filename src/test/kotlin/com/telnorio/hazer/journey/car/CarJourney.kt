package com.telnorio.hazer.journey.car

import android.view.View
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.util.view.LoadingButton
import org.robolectric.shadows.ShadowDialog

/** Services tab -> the car services folder -> [service]. */
internal fun AppDriver.openCarService(service: String) {
    tap(R.id.services_nav_graph)
    tapText("Car services")
    tapText(service)
}

/** On the add-plate screen: the plate [prefix] ب [postfix] - 67, its owner and a name, then the OTP the server sent to [mobile] (or [code] of it). */
internal fun AppDriver.addPlate(
    mobile: String, name: String, prefix: String = "12", postfix: String = "345",
    code: (String) -> String = { server.state["otp:$it"] as String },
) {
    type(R.id.prefix_plate_et, prefix)
    tap(R.id.plate_sign_container)
    tapText("ب")
    type(R.id.postfix_plate_et, postfix)
    type(R.id.city_code_et, "67")
    type(R.id.national_code_owner, "0499370899")
    type(R.id.phone_number_owner, mobile)
    type(R.id.vehicle_name, name)
    tap(R.id.submit_btn)
    tapSingle(R.id.confirmLoadingBtn)
    type(R.id.etOtpNumber, code(mobile))
    tapSingle(R.id.btnConfirm)
}

/** Adds plate 17 ب 348 - 67 (two violations, 100,000 and 110,000 rials) for [mobile]'s user from car violations and opens its options. */
internal fun AppDriver.plateOptions(mobile: String) {
    signIn(mobile = mobile)
    openCarService("Car violations")
    tap(R.id.submit_plate_button)
    addPlate(mobile, "Family car", "17", "348")
    waitForDestination("carViolationFragment")
    waitFor("the plate listed") { "Family car" in texts() }
    tapText("Family car")
}

/** Taps a view whose listener is the app's singleClick, which drops a click that comes within 300 ms (real time) of the last. */
internal fun AppDriver.tapSingle(id: Int) {
    Thread.sleep(350)
    tap(id)
}

/** Taps a LoadingButton whose own id is R.id.btn (tap() would find the LoadingButton itself, not its inner button). */
internal fun AppDriver.tapBtn() {
    // the sheet's LoadingButton, not the inner button of the screen's own LoadingButton below it
    waitFor("the sheet's button") { find<View>(R.id.btn) is LoadingButton }
    val button = view<View>(R.id.btn)
    Thread.sleep(350) // a user's pace: the sheet's singleClick drops a tap within 300 ms (real time) of the one that opened it
    idle(400)
    touch(allViews(button).drop(1).first { it.id == R.id.btn })
    idle(200)
}

/** Taps a button of the app's info dialog (DialogUtil: a plain Dialog, outside the fragments). */
internal fun AppDriver.tapDialogButton(id: Int) {
    idle(300)
    touch(ShadowDialog.getLatestDialog().findViewById<View>(id))
    idle(500)
}
