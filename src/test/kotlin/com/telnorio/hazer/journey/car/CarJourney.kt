package com.telnorio.hazer.journey.car

import android.view.View
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import org.robolectric.shadows.ShadowDialog

/** Services tab -> the car services folder -> [service]. */
internal fun AppDriver.openCarService(service: String) {
    tap(R.id.services_nav_graph)
    tapText("Car services")
    tapText(service)
}

/** On the add-plate screen: the plate 12 ب 345 - 67, its owner and a name, then the OTP the server sent to [mobile]. */
internal fun AppDriver.addPlate(mobile: String, name: String, code: (String) -> String) {
    type(R.id.prefix_plate_et, "12")
    tap(R.id.plate_sign_container)
    tapText("ب")
    type(R.id.postfix_plate_et, "345")
    type(R.id.city_code_et, "67")
    type(R.id.national_code_owner, "0499370899")
    type(R.id.phone_number_owner, mobile)
    type(R.id.vehicle_name, name)
    tap(R.id.submit_btn)
    tapSingle(R.id.confirmLoadingBtn)
    type(R.id.etOtpNumber, code(mobile))
    tapSingle(R.id.btnConfirm)
}

/** Taps a view whose listener is the app's singleClick, which drops a click that comes within 300 ms (real time) of the last. */
internal fun AppDriver.tapSingle(id: Int) {
    Thread.sleep(350)
    tap(id)
}

/** Taps a button of the app's info dialog (DialogUtil: a plain Dialog, outside the fragments). */
internal fun AppDriver.tapDialogButton(id: Int) {
    idle(300)
    ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    idle(500)
}
