package com.telnorio.hazer.journey

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.telnorio.hazer.App
import com.telnorio.hazer.R
import com.telnorio.hazer.stub.StubServer
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.fragments.payment.PaymentFragment
import com.telnorio.hazer.util.view.LoadingButton
import com.budiyev.android.codescanner.CodeScanner
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import java.time.Duration
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The stand-in server: one for the test JVM's sandbox, started before App and BuildConfig read its address. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start().also { System.setProperty("hazer.inTrackUrl", it.root().removeSuffix("/")) }
    }
}

/** A job's test: the program from its start (App, MainActivity, splash) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
abstract class JourneyTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    val server: StubServer get() = TestServer.server
    val app by lazy { AppDriver(server) }

    /** The server is one for the whole run: each test reads only the requests it made itself. */
    @Before
    fun clearLog() = server.log.clear()
}

/** Drives MainActivity as a user does: reads what shows, types, taps, and waits for the app's requests. */
class AppDriver(val server: StubServer) {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Lets the main looper run what the app's other threads post, for about [ms] milliseconds. */
    fun idle(ms: Long = 500) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Waits until [done] holds; fails with where the app is and what it asked the server. */
    fun waitFor(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (runCatching(done).getOrDefault(false)) return
            idle(100)
        }
        fail("waited for $what; at ${destination()}; requests: ${server.log}")
    }

    fun navController(): NavController = navControllerOf(activity)

    /** The resource name of the current destination, e.g. "homeFragment". */
    fun destination(): String = destinationOf(activity)

    /** The fragment that shows in the navigation host (the current screen). */
    fun currentScreen(): Fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    fun waitForDestination(name: String, timeoutMs: Long = 15000) = waitFor("destination $name", timeoutMs) { destination() == name }

    /** Shown fragments, dialogs (bottom sheets) last, so the topmost window is searched first. */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    fun roots(): List<View> {
        val dialogs = fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
        return dialogs.reversed() + activity.window.decorView
    }

    fun <T : View> find(id: Int): T? = roots().firstNotNullOfOrNull { root ->
        findShown(root, id)
    } as T?

    private fun findShown(view: View, id: Int): View? {
        if (view.id == id && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findShown(view.getChildAt(i), id)?.let { return it }
        return null
    }

    fun <T : View> view(id: Int): T {
        waitFor("view ${activity.resources.getResourceEntryName(id)}") { find<View>(id) != null }
        return find(id)!!
    }

    /** Types into an EditText, or the first EditText inside one of the app's input views. */
    fun type(id: Int, text: String) {
        val v = view<View>(id)
        val edit = v as? EditText ?: firstEditText(v)!!
        edit.setText(text)
        idle(200)
    }

    fun firstEditText(v: View): EditText? = when (v) {
        is EditText -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstEditText(v.getChildAt(it)) }
        else -> null
    }

    /** Taps a view; a LoadingButton is tapped on its button, once its click listener is set. */
    fun tap(id: Int) {
        val v = view<View>(id)
        userPace()
        if (v is LoadingButton) {
            idle(400)
            v.findViewById<View>(R.id.btn).performClick()
        } else {
            v.performClick()
        }
        idle(200)
    }

    /** Every text that shows, topmost window first. */
    fun texts(): List<String> = roots().flatMap { allViews(it) }.filter { it.isShown }
        .mapNotNull { (it as? TextView)?.text?.toString() }

    fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** Taps the shown text [text] (or the clickable view that holds it), as a user taps a list entry. */
    fun tapText(text: String) {
        waitFor("text \"$text\"") { texts().contains(text) }
        var v: View = roots().flatMap { allViews(it) }.first { it.isShown && (it as? TextView)?.text?.toString() == text }
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        userPace()
        v.performClick()
        idle(300)
    }

    /** Saves what shows (the activity's window) to target/NAME.png, to look at while writing a test. */
    fun screenshot(name: String) {
        val root = activity.window.decorView.rootView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        java.io.File("target/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A user's pace between taps: the app's singleClick drops a tap within 300 ms (real time) of the one before. */
    private fun userPace() = Thread.sleep(350)

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle(300)
    }

    /** Signs in from the login screen with the code the server sent; a new user gives a national code. */
    fun signIn(mobile: String = "09121234567", nationalCode: String = "0499370899") {
        waitForDestination("loginEnterMobileNumberFragment")
        type(R.id.mobileNumberEdt, mobile)
        tap(R.id.rulesCheckBox)
        tap(R.id.confirmButton)
        waitForDestination("loginOtpFragment")
        val code = server.state.entries.first { it.key.startsWith("otp:") && it.key.endsWith(mobile.drop(1)) }.value as String
        val fields = firstEditText(view(R.id.layoutOtpInputs))!!.parent as ViewGroup
        code.forEachIndexed { i, c -> (fields.getChildAt(i) as EditText).setText(c.toString()) }
        idle(300)
        if (destination() == "loginOtpFragment") tap(R.id.btnSubmit)
        waitFor("home or national code") { destination() != "loginOtpFragment" }
        if (destination() == "submitNationalCodeFragment") {
            type(R.id.edtNationalCode, nationalCode)
            tap(R.id.btnConfirm)
        }
        waitForDestination("homeHostFragment")
    }
}

fun navControllerOf(activity: MainActivity): NavController =
    (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** The resource name of [activity]'s current destination, e.g. "homeFragment". */
fun destinationOf(activity: MainActivity): String = navControllerOf(activity).currentDestination?.let {
    runCatching { activity.resources.getResourceEntryName(it.id) }.getOrDefault(it.id.toString())
} ?: "none"

/** Persian digits as Latin ones, to compare an amount the app shows. */
fun latin(text: CharSequence): String = text.map { if (it in '۰'..'۹') '0' + (it - '۰') else it }.joinToString("")

// Steps that the journeys of several parts take alike.

/** Opens a service from the services tab, as a user does. */
fun AppDriver.openService(title: String, destination: String) {
    tap(R.id.services_nav_graph)
    tapText(title)
    waitForDestination(destination)
}

/** Opens the More tab. */
fun AppDriver.openMore() {
    tap(R.id.more_nav_graph)
    waitForDestination("moreHostFragment")
}

/** Whether a bottom sheet (a dialog fragment) shows. */
fun AppDriver.sheetShows(): Boolean = roots().size > 1

/** Checkout: pay, then confirm on its sheet (from the wallet's balance). */
fun AppDriver.checkout() {
    waitForDestination("paymentFragment")
    // Its first calculation picks the balances to pay from: a tap before it comes back pays from none (the bank's gateway).
    waitFor("the balances picked") { (currentScreen() as? PaymentFragment)?.firstTimeCalculate == false }
    tap(R.id.payBtn)
    waitFor("the confirm sheet") { sheetShows() }
    tap(R.id.payBtn)
}

/** Taps the view [id] inside the smallest shown group that holds the text [text] (a list entry's or a balance card's button). */
fun AppDriver.tapEntry(text: String, id: Int) {
    fun entry(): View? {
        val label = roots().flatMap { allViews(it) }.firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text } ?: return null
        var group = label.parent as? ViewGroup
        while (group != null) {
            allViews(group).firstOrNull { it.id == id && it.isShown }?.let { return it }
            group = group.parent as? ViewGroup
        }
        return null
    }
    waitFor("\"$text\" with ${activity.resources.getResourceEntryName(id)}") { entry() != null }
    Thread.sleep(350) // the app drops a tap within 300 ms (real time) of the one before (singleClick)
    idle(400)
    entry()!!.performClick()
    idle(300)
}

/**
 * Taps the button inside one of the app's button views (a LoadingButton's inner R.id.btn, which tap() would
 * miss where the outer view's own id is R.id.btn too), as a user can only when it is enabled.
 */
fun AppDriver.tapButton(id: Int) {
    view<View>(id)
    Thread.sleep(350) // singleClick, as in tapEntry
    idle(1000)
    val outer = view<View>(id)
    val button = allViews(outer).drop(1).firstOrNull { it.id == R.id.btn } ?: outer
    waitFor("${activity.resources.getResourceEntryName(id)} enabled") { button.isEnabled }
    button.performClick()
    idle(300)
}

/** No camera here: the scanned text goes to the scanner's decode callback, as the camera's decoder hands it on. */
fun AppDriver.scan(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE) {
    val screen = currentScreen()
    val field = screen.javaClass.getDeclaredField("codeScanner").apply { isAccessible = true }
    waitFor("the camera's preview") { field.get(screen) != null }
    val scanner = field.get(screen) as CodeScanner
    activity.runOnUiThread { scanner.decodeCallback!!.onDecoded(Result(text, null, null, format)) }
    idle(500)
}

/** Opens [link] as Android does for a link tapped outside the app: the program starts again with it (the user signed in). */
fun AppDriver.openLink(link: String) {
    activity.finish()
    idle(300)
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(activity, MainActivity::class.java)
    val started = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    AppDriver::class.java.getDeclaredField("activity").apply { isAccessible = true }.set(this, started)
    idle(500)
}

/** The credit's authorization form: national code, card serial, and the birth date's picker (it opens on a touch; its OK takes its date). */
fun AppDriver.fillCreditAuthorization() {
    type(R.id.nationalCodeEt, "0499370899")
    type(R.id.serialNumberEt, "123456")
    view<View>(R.id.birthDayTextInputEdt).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    idle(300)
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button).performClick()
}

/** Home's wallet balance -> its actions -> [action], on to its screen [destination]. */
fun AppDriver.openWalletAction(action: String, destination: String) {
    tapEntry("Wallet", R.id.btnManage)
    waitForDestination("balanceBannerFragment")
    tapText(action)
    waitForDestination(destination)
    idle(1000)
}
