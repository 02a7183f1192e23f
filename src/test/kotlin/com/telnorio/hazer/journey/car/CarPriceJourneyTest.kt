package com.telnorio.hazer.journey.car

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.JsonObject
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.checkout
import com.telnorio.hazer.journey.destinationOf
import com.telnorio.hazer.journey.latin
import com.telnorio.hazer.journey.shownSheets
import com.telnorio.hazer.journey.turnThePhone
import com.telnorio.hazer.ui.fragments.payment.PaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The vehicle price, from the car's choices through checkout to the price screen with its chart, then shared. */
class CarPriceJourneyTest : JourneyTest() {
    /** Opens a choice's card, taps the entry [at] (the first by default) of its sheet's list [list] and confirms. */
    private fun AppDriver.choose(card: Int, list: Int, at: Int = 0) {
        tapSingle(card)
        waitFor("the sheet's entries") { (find<RecyclerView>(list)?.childCount ?: 0) > 0 }
        val row = view<RecyclerView>(list).getChildAt(at)
        Thread.sleep(350)
        touch(row)
        idle(300)
        tapSingle(R.id.confirmBtn)
    }

    /** Ticks the first part of the list [list] once it shows. */
    private fun AppDriver.tickFirst(list: Int) {
        waitFor("the list's entries") { (find<RecyclerView>(list)?.childCount ?: 0) > 0 }
        val v = allViews(view<RecyclerView>(list).getChildAt(0)).first { it is CheckBox }
        Thread.sleep(350)
        touch(v)
        idle(300)
    }

    /** Opens the vehicle price's inquiry, on its page of choices. */
    private fun AppDriver.openPriceChoices() {
        openCarService("Vehicle price")
        waitForDestination("vehiclePriceFragment")
        tapSingle(R.id.inquiryCv)
        waitForDestination("vehicleInquiryContainerFragment")
    }

    /** The vehicle price's choices (the brand in row [brand], 45,000 km, one part changed, one painted) on to its checkout; the names picked. */
    private fun AppDriver.inquirePrice(brand: Int = 0): List<String> {
        openPriceChoices()
        choose(R.id.manufacturerCv, R.id.carsManufacturerRv, brand)
        choose(R.id.modelCv, R.id.carsManufacturerRv)
        choose(R.id.yearCv, R.id.recyclerView)
        choose(R.id.vehicleTypeCv, R.id.carsManufacturerRv)
        choose(R.id.vehicleColorCv, R.id.carsManufacturerRv)
        type(R.id.kilometerInput, "45000")
        screenshot("car-price-choices")
        val picked = listOf(R.id.brandTv, R.id.modelTv, R.id.yearTv, R.id.typeTv, R.id.colorTv).map { view<TextView>(it).text.toString() }
        tapSingle(R.id.confirmBtn) // to the body parts: one changed, one painted
        tickFirst(R.id.changedRv)
        tickFirst(R.id.coloredRv)
        tapSingle(R.id.confirmBtn) // to the confirmation
        tapSingle(R.id.confirmBtn) // the fee sheet
        tapBtn()
        return picked
    }

    @Test
    fun vehiclePriceIsPaidToThePriceItsChartAndShare() {
        val mobile = "09124200001"
        app.signIn(mobile = mobile)
        val picked = app.inquirePrice(brand = 2) // a car priced in millions: its chart's Y labels are narrow
        assertEquals("Toyota", picked[0])
        app.checkout()
        app.waitForDestination("vehiclePriceInvoiceFragment")
        val doc = server.state.values.filterIsInstance<JsonObject>()
            .single { it.get("type")?.asString == "CAR_PRICE" && it.has("result") && it.get("userId").asString.endsWith(mobile.drop(1)) }
        val request = doc.getAsJsonObject("request")
        assertEquals("45000", request.get("carKilometer").asString)
        // The names picked, though the pages' views are made anew on the way back from the checkout.
        assertEquals(picked, listOf("manufacturingValue", "modelValue", "yearValue", "typeValue", "colorValue").map { request.get(it).asString })
        assertEquals(1, request.getAsJsonObject("carBodies").getAsJsonArray("changed").size())
        assertEquals(1, request.getAsJsonObject("carBodies").getAsJsonArray("painted").size())
        val price = "%,d".format(doc.getAsJsonObject("result").get("expertisePrice").asLong)
        app.waitFor("the price") { app.texts().any { latin(it) == price } }
        app.waitFor("the chart's six months") { (app.view<LineChart>(R.id.chart).data?.dataSets?.firstOrNull() as? LineDataSet)?.entries?.size == 6 }
        app.screenshot("car-price-result")
        // The first month's turned label stays within the chart (it ran past its left edge): drawn shifted right, nothing lies left of it.
        val chart = app.view<LineChart>(R.id.chart)
        val drawn = Bitmap.createBitmap(chart.width + 200, chart.height, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(drawn).apply { translate(200f, 0f) })
        assertTrue((0 until 200).all { x -> (0 until chart.height).all { y -> Color.alpha(drawn.getPixel(x, y)) == 0 } })
        // share: the text handed to the system's share sheet holds the price in tomans
        app.tapSingle(R.id.btnShare)
        val share = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val toman = "%,d".format(doc.getAsJsonObject("result").get("expertisePrice").asLong / 10)
        assertTrue(latin(share.getStringExtra(Intent.EXTRA_TEXT)!!).contains(toman))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(picked.take(3).joinToString(" / ")))
    }

    @Test
    fun aRefusedConfirmAsksForTheInquiryByItsId() {
        val mobile = "09128100002"
        app.signIn(mobile = mobile)
        app.inquirePrice()
        app.waitForDestination("paymentFragment")
        app.waitFor("the balances picked") { (app.currentScreen() as? PaymentFragment)?.firstTimeCalculate == false }
        listOf("balance:", "welfare:").forEach { server.state[it + mobile.drop(1)] = 0L } // spent meanwhile: the confirm is refused
        app.checkout()
        app.waitFor("the error panel") { app.find<View>(R.id.clErrorInvoiceView) != null }
        assertEquals("", app.view<TextView>(R.id.tvDate).text.toString()) // no date is set there: it read "Date"
        // the inquiry by the submit's id, which the stand-in answers: not paid
        assertTrue(server.log.toString(), server.log.any { it.startsWith("GET /services/ebinquiries/v1.0/doc/") && it.endsWith("-> 400") })
    }

    @Test
    fun backFromTheCheckoutThePartsShowOnceWithTheirTicks() {
        app.signIn(mobile = "09124200005")
        app.inquirePrice()
        app.waitForDestination("paymentFragment")
        app.back()
        app.waitForDestination("vehicleInquiryContainerFragment")
        // The pages' views are made anew: the stand-in's nine parts, not twice as many, and the
        // part ticked before still ticked.
        app.waitFor("the parts") { app.find<RecyclerView>(R.id.changedRv)?.getChildAt(0) != null }
        val parts = app.view<RecyclerView>(R.id.changedRv)
        assertEquals(9, parts.adapter!!.itemCount)
        assertTrue((app.allViews(parts.getChildAt(0)).first { it is CheckBox } as CheckBox).isChecked)
    }

    @Test
    fun aModelBeforeItsBrandAsksForTheBrandFirst() {
        app.signIn(mobile = "09124200002")
        app.openPriceChoices()
        app.tapSingle(R.id.modelCv)
        app.waitFor("the message") { "Please select the previous options" in app.texts() }
    }

    @Test
    fun anotherBrandAfterAModelLocksTheStepsBelowWithoutAnError() {
        app.signIn(mobile = "09124200004")
        app.openPriceChoices()
        app.choose(R.id.manufacturerCv, R.id.carsManufacturerRv)
        app.choose(R.id.modelCv, R.id.carsManufacturerRv)
        app.choose(R.id.manufacturerCv, R.id.carsManufacturerRv, 1)
        app.idle(1000)
        assertTrue(app.texts().toString(), "Error" !in app.texts())
        val choose = app.activity.getString(R.string.choose)
        assertEquals(listOf(choose, choose), listOf(R.id.modelTv, R.id.yearTv).map { app.view<TextView>(it).text.toString() })
    }

    @Test
    fun turningThePhoneWhileTheBrandsShowRebuildsTheScreenWithoutThem() {
        app.signIn(mobile = "09124200003")
        app.openPriceChoices()
        app.tapSingle(R.id.manufacturerCv)
        app.waitFor("the brands' sheet") { (app.find<RecyclerView>(R.id.carsManufacturerRv)?.childCount ?: 0) > 0 }
        // The turn rebuilds the shown sheet too.
        app.turnThePhone { turned ->
            assertEquals("vehicleInquiryContainerFragment", destinationOf(turned))
            assertEquals(emptyList<Fragment>(), shownSheets(turned.supportFragmentManager)) // its list and choice went with it
        }
    }
}
