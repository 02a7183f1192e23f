package com.telnorio.hazer.journey

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.App
import com.telnorio.hazer.R
import com.telnorio.hazer.stub.StubServer
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.fragments.payment.PaymentFragment
import com.telnorio.hazer.util.view.LoadingButton
import com.budiyev.android.codescanner.CodeScanner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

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
        reach(edit)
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
            touch(v.findViewById(R.id.btn))
        } else {
            touch(v)
        }
        idle(200)
    }

    /** The view's resource name (else its type) and the screen, for a failure's message. */
    fun where(v: View): String = runCatching { activity.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName) +
        " on " + runCatching { currentScreen().javaClass.simpleName }.getOrDefault(destination())

    /** Brings [v] into its window by scrolling its scrolling parents, as a user does (above the bottom bar); fails where a finger can't touch it. */
    fun reach(v: View) {
        // A user looks before touching: the screen's frames are drawn, so a page or sheet that moves comes to rest.
        repeat(6) { v.rootView.draw(android.graphics.Canvas(frame)); idle(50) }
        // A finger hits the top window first: an open sheet or dialog above [v]'s window takes the touch.
        windowsAbove(v).firstOrNull()?.let { fail("${where(v)} lies under the open $it: close it (back) or use it first") }
        // Below the window in a bottom sheet: a user drags the sheet up to its full height first.
        if (centre(v)[1] >= v.rootView.height) generateSequence(v.parent as? View) { it.parent as? View }
            .firstNotNullOfOrNull { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*> }
            ?.let { it.state = BottomSheetBehavior.STATE_EXPANDED; idle(500) }
        val bar = v.rootView.height - windowBottom(v)
        repeat(2) { v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height + bar), true); idle(100) }
        val (x, y) = centre(v).map { it.toInt() }
        val shown = Rect()
        val why = when {
            !v.isShown -> "is not shown"
            !v.isEnabled -> "is disabled"
            v.width == 0 || v.height == 0 -> "has no size (${v.width}x${v.height} px)"
            !v.getGlobalVisibleRect(shown) || !shown.contains(x, y) || x !in 0 until v.rootView.width || y !in 0 until v.rootView.height ->
                "lies outside the window (its centre at $x,$y, shown part $shown, window ${v.rootView.width}x${v.rootView.height})"
            y >= windowBottom(v) -> "lies under the bottom bar (its centre at $x,$y)"
            else -> return
        }
        fail("${where(v)} $why")
    }

    /** The open sheets and dialogs in windows above [v]'s, topmost first, each by its class and the destination. */
    private fun windowsAbove(v: View): List<String> {
        val windows = android.view.WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(android.view.WindowManagerGlobal.getInstance()) as List<View>
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        val sheets = fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
        return windows.drop(windows.indexOf(v.rootView) + 1).reversed().mapNotNull { w ->
            val dialog = dialogs.firstOrNull { it.window?.decorView == w } ?: return@mapNotNull null
            (sheets.firstOrNull { it.dialog == dialog } ?: dialog).javaClass.simpleName + " (at ${destination()})"
        }
    }

    private val frame by lazy { android.graphics.Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, android.graphics.Bitmap.Config.ARGB_8888) }

    /** Where the bottom bar starts in [v]'s window, if it shows there and [v] is not on it; else the window's bottom. */
    private fun windowBottom(v: View): Int {
        val bar = activity.findViewById<View>(R.id.bottomNavView)
        if (v.rootView != activity.window.decorView || !bar.isShown || v in allViews(bar)) return v.rootView.height
        return IntArray(2).also { bar.getLocationInWindow(it) }[1]
    }

    /** The centre of where [v] is drawn in its window: its middle through its and its parents' transforms (a mirrored view's location in the window is its far edge). */
    private fun centre(v: View): FloatArray {
        val at = floatArrayOf(v.width / 2f, v.height / 2f)
        for (view in generateSequence(v) { it.parent as? View }) {
            view.matrix.mapPoints(at)
            at[0] += view.left - ((view.parent as? View)?.scrollX ?: 0)
            at[1] += view.top - ((view.parent as? View)?.scrollY ?: 0)
        }
        return at
    }

    /**
     * Touches [v] at the centre of [at] ([v], or a view inside or under it: the text a finger taps on its row) through its
     * window's root view (down, then up), as a finger does; fails if another view takes the touch.
     */
    fun touch(v: View, at: View = v) {
        reach(at)
        if (!v.isEnabled) fail("${where(v)} is disabled")
        val (x, y) = centre(at).let { it[0] to it[1] }
        val root = v.rootView
        val time = SystemClock.uptimeMillis()
        val took = if (root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))) touched(root) else null
        // A passing message (snackbar) over it: a user waits until it goes, then taps.
        if (took != null && generateSequence(took) { it.parent as? View }.any { it is Snackbar.SnackbarLayout }) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_CANCEL, x, y, 0))
            waitFor("the message over ${where(v)} to go") { allViews(root).none { it is Snackbar.SnackbarLayout && it.isShown } }
            return touch(v, at)
        }
        // Another view (one over it, or a part of it that has no click of its own) takes the touch: the tap misses.
        if (took != null && took != v && (took !in allViews(v) && v !in allViews(took) || v.hasOnClickListeners() && !took.hasOnClickListeners()))
            fail("${where(v)} is covered: ${where(took)} ${allViews(took).mapNotNull { (it as? TextView)?.text }.take(2)} takes the touch")
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The view that took the touch [root] handled last: the end of its chain of touch targets. */
    private fun touched(root: View): View {
        val target = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        var v = root
        while (v is ViewGroup) v = target.get(v)?.let { t -> t.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(t) as View } ?: break
        return v
    }

    /** Every text that shows, topmost window first. */
    fun texts(): List<String> = roots().flatMap { allViews(it) }.filter { it.isShown }
        .mapNotNull { (it as? TextView)?.text?.toString() }

    fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** Taps the shown text [text], on the text: the view that shows it, or its nearest holder that takes a touch (a list entry, a tab). */
    fun tapText(text: String) {
        waitFor("text \"$text\"") { texts().contains(text) }
        val label = roots().flatMap { allViews(it) }.first { it.isShown && (it as? TextView)?.text?.toString() == text }
        val v = generateSequence(label) { it.parent as? View }.firstOrNull { it.isClickable || it.hasOnClickListeners() }
            ?: throw AssertionError("no view takes a touch on the text \"$text\" at ${destination()}")
        userPace()
        touch(v, label)
        idle(300)
    }

    /** Saves what shows (the activity's window, then each open sheet or dialog over it at its place) to target/NAME.png. */
    fun screenshot(name: String) {
        val root = activity.window.decorView.rootView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        root.draw(canvas)
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct()) {
            val window = dialog.window!!
            if (window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(android.graphics.Color.argb((window.attributes.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect().also { android.view.Gravity.apply(window.attributes.gravity, window.decorView.width, window.decorView.height, Rect(0, 0, root.width, root.height), it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.decorView.draw(canvas)
            canvas.restore()
        }
        java.io.File("target/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A user's pace between taps: the app's singleClick drops a tap within 300 ms (real time) of the one before. */
    private fun userPace() = Thread.sleep(350)

    /** The back key, as Android sends it: to the open sheet or dialog on top (which closes), else to the activity. */
    fun back() {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed() ?: activity.onBackPressedDispatcher.onBackPressed()
        idle(300)
    }

    /** Agrees to the rules: the box starts ticked, so a user taps it only when it isn't. */
    fun agreeToRules() {
        if (!view<android.widget.CheckBox>(R.id.rulesCheckBox).isChecked) tap(R.id.rulesCheckBox)
    }

    /** Signs in from the login screen with the code the server sent; a new user gives a national code. */
    fun signIn(mobile: String = "09121234567", nationalCode: String = "0499370899") {
        waitForDestination("loginEnterMobileNumberFragment")
        type(R.id.mobileNumberEdt, mobile)
        agreeToRules()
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

/**
 * Draws one frame of the window on the render thread, as a device's display does (Robolectric's own
 * drawing is in software, where a circular reveal never runs); PixelCopy draws it under Robolectric.
 */
fun AppDriver.renderFrame() {
    val root = activity.window.decorView
    val frame = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
    android.view.PixelCopy.request(activity.window, frame, {}, android.os.Handler(android.os.Looper.getMainLooper()))
}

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
    touch(entry()!!)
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
    touch(button)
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

/**
 * Turns the phone: Android makes the activity and its fragments anew. The user goes on with the rebuilt activity,
 * which [onTurned] gets, and which is closed after it.
 */
fun AppDriver.turnThePhone(onTurned: (MainActivity) -> Unit) {
    val controller = ReflectionHelpers.getField<ActivityController<MainActivity>>(Shadow.extract<ShadowActivity>(activity), "controller")
    val turned = controller.recreate().get()
    try {
        shadowOf(Looper.getMainLooper()).idle()
        AppDriver::class.java.getDeclaredField("activity").apply { isAccessible = true }.set(this, turned)
        onTurned(turned)
    } finally {
        controller.pause().stop().destroy()
    }
}

/** The sheets and dialogs (DialogFragments) held by [fm] and its fragments' own managers. */
fun shownSheets(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { shownSheets(it.childFragmentManager) + it }.filter { it is DialogFragment }

/** The credit's authorization form: national code, card serial, and the birth date's picker (it opens on a touch; its OK takes its date). */
fun AppDriver.fillCreditAuthorization() {
    type(R.id.nationalCodeEt, "0499370899")
    type(R.id.serialNumberEt, "123456")
    touch(view(R.id.birthDayTextInputEdt))
    idle(300)
    touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button))
}

/**
 * Brings the balance named [name] on top of home's balance stack, as a user swipes the cards (only the top one takes
 * a touch; the card stack stand-in takes no touch drags: its layout manager is moved on as the swipe does).
 */
fun AppDriver.balanceOnTop(name: String): ViewGroup {
    fun top() = view<RecyclerView>(R.id.balanceRecycler).let { it.getChildAt(it.childCount - 1) as? ViewGroup }
    var swipes = 0
    waitFor("the $name balance on top") {
        top()?.findViewById<TextView>(R.id.name_tv)?.text?.toString() == name || false.also {
            val stack = view<RecyclerView>(R.id.balanceRecycler)
            if (stack.childCount > 0 && swipes++ < 20) stack.scrollToPosition(stack.getChildAdapterPosition(stack.getChildAt(stack.childCount - 1)) + 1)
        }
    }
    return top()!!
}

/** Home's wallet balance -> its actions -> [action], on to its screen [destination]. */
fun AppDriver.openWalletAction(action: String, destination: String) {
    balanceOnTop("Wallet")
    tapEntry("Wallet", R.id.btnManage)
    waitForDestination("balanceBannerFragment")
    tapText(action)
    waitForDestination(destination)
    idle(1000)
}

/** Pays by bank card on the MPG screen: its card picker closed, card, CVV2, expiry, its second password (OTP, or a wrong one) -> pay. */
fun AppDriver.payByCard(pan: String, wrongPassword: Boolean = false) {
    waitForDestination("mpgFragment")
    // Its "My cards" picker opens by itself as the screen starts: a user typing a card closes it first.
    waitFor("the My cards picker") { sheetShows() }
    back()
    waitFor("the My cards picker closed") { !sheetShows() }
    type(R.id.bankCardTextInput, pan)
    type(R.id.cvv2_input, "123")
    type(R.id.expiration_month_input, "05")
    type(R.id.expiration_year_input, "08")
    tapButton(R.id.secondPasswordBtn)
    waitFor("second password sent") { server.state.containsKey("cardotp:$pan") }
    val sent = server.state["cardotp:$pan"] as String
    type(R.id.secondPasswordInput, if (wrongPassword) sent.map { if (it == '9') '0' else it + 1 }.joinToString("") else sent)
    tapButton(R.id.payButton)
}
