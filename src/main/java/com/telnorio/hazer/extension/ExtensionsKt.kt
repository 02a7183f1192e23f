/*
 * Top-level Kotlin helpers used across the app. They cover string conversions for amounts, card
 * numbers, mobile numbers and Persian or ASCII digits, and turn date strings into Persian calendar
 * text through PersianCalendar. The rest are view, keyboard, window, navigation and SDK-version
 * helpers. Many string helpers catch their own exceptions and fall back to the input, an empty
 * string or zero instead of throwing. The only shared mutable state is isRunningAnimation, which
 * lets only one exitCircularReveal run at a time across all views. Some functions work in pairs:
 * setNavigationResult with getNavigationResult and removeNavigationResult on the receiving screen,
 * and saveInstanceState with restoreInstanceState.
 */
package com.telnorio.hazer.extension

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.telnorio.hazer.R
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.calendar.PersianCalendar
import com.telnorio.hazer.util.view.bankCardNumberAfterTextChanged
import com.telnorio.hazer.util.view.bankCardNumberWithSpaceAfterTextChanged
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.abs
import kotlin.math.hypot
import kotlin.reflect.KClass

/**
 * public extension functions
 */
fun String.getMoneyFormat(): String {

    // Empty input returns "" before any formatting. Otherwise the ASCII comma, the Arabic
    // thousands separator and the Arabic comma are stripped. The digits are parsed as a Long,
    // regrouped in threes with the default locale's separator and converted to Persian digits, so
    // "1,234567" becomes "1234567" and then "1,234,567" in Persian digits. If parsing fails, the
    // catch leaves input as far as it got, so non-numeric text comes back with its separators
    // already removed.
    if (this.isEmpty()) return ""

    var input = this

    try {

        // "#,###" has no fraction part, and the value passes through toLong first, so "12.5" makes
        // toLong throw and goes to the catch.
        val formatter = DecimalFormat("#,###")

        if (input.contains(",") || input.contains("٬") || input.contains("،") ) {
            input = input.replace(",", "")
            input = input.replace("٬", "")
            input = input.replace("،", "")
        }

        input = formatter.format(input.toLong())
        input = input.getPersianNumber()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

    return input
}

fun String.removeMoneyFormat(): String {

    return try {
        // Also removes '.', so a decimal amount is merged rather than cut: "1,234.50" becomes
        // "123450". Persian digits are left as they are.
        replace(",", "").replace(".", "").replace("،", "").replace("٬", "")
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun String.getCreditCardFormat(): String {

    return try {
        // Text that already contains a dash is treated as formatted and returned unchanged.
        // Otherwise index counts characters from 1 and stops advancing at 13, so dashes go only
        // after the 4th, 8th and 12th characters. "1234567812345678" becomes
        // "1234-5678-1234-5678", "12345" becomes "1234-5", and characters past the 16th are
        // appended without more dashes.
        if (!this.contains("-")) {
            var result = ""
            var index = 1
            for (number in this.toCharArray()) {
                result += number
                if (index < 13)
                    if (index++ % 4 == 0) {
                        result += "-"
                    }

            }
            result
        } else
            this
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun String.getCreditCardFormatWithoutDash(): String {

    // Same grouping as getCreditCardFormat but with three spaces as the separator. There is no
    // check for text that is already grouped, so a second call counts the spaces as characters and
    // inserts more separators.
    return try {
        var result = ""
        var index = 1
        for (number in this.toCharArray()) {
            result += number
            if (index < 13)
                if (index++ % 4 == 0) {
                    result += "   "
                }

        }
        result
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun String.getPersianNumber(): String {

    return try {

        var number = this
        // Index i holds the Persian digit for ASCII digit i. Each of the ten passes replaces every
        // occurrence, and other characters are kept, so "12-34" keeps its dash.
        val persianNumbers = arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")

        for(i in 0 .. 9) {
            number = number.replace(i.toString(), persianNumbers[i])
        }
        number
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun String.getEnglishNumber(): String {
    return try {
        var number = this
        // Maps each Persian digit back to the ASCII digit at its position. Arabic-Indic digits are
        // not in this table and stay as they are.
        val persianNumbers = arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")
        for(i in 0 .. 9) {
            number = number.replace(persianNumbers[i], i.toString())
        }
        number
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun String.asInt(): Int {

    return try {
        // Only the Arabic comma is stripped before parsing. An ASCII comma, a space, any other
        // non-digit or a value beyond Int range makes toInt throw and gives 0. So "12،345" gives
        // 12345 but "1,234" gives 0, and a real 0 cannot be told apart from a failure.
        replace("،", "").toInt()
    } catch (e: Exception) {
        0
    }
}

fun String.asLong(): Long {

    return try {
        // Same rules as asInt but with Long range. Both catch branches return 0.
        replace("،", "").toLong()
    } catch (e: NumberFormatException) {
        0
    } catch (e: Exception) {
        0
    }
}

fun String.asDouble(): Double {

    return try {
        replace("،", "").toDouble()
    } catch (e: Exception) {
        0.0
    }
}

fun String.maskMobileNumber(): String {

    return try {
        // Strings shorter than 10 characters come back unmasked. Otherwise the characters at
        // indices 3, 4 and 5 become "***": "9123456789" turns into "912***6789", and "09123456789"
        // into "091***56789".
        if (length < 10) this else replaceRange(3..5, "***").toString()
    } catch (e: Exception) {
        this
    }
}

fun String.removeNumbers(): String {

    return try {
        // Removes ASCII and Persian digits with twenty whole-string passes, so "Room ۱2" becomes
        // "Room ". Other scripts' digits are kept.
        replace("0", "")
            .replace("1", "")
            .replace("2", "")
            .replace("3", "")
            .replace("4", "")
            .replace("5", "")
            .replace("6", "")
            .replace("7", "")
            .replace("8", "")
            .replace("9", "")
            .replace("۰", "")
            .replace("۱", "")
            .replace("۲", "")
            .replace("۳", "")
            .replace("۴", "")
            .replace("۵", "")
            .replace("۶", "")
            .replace("۷", "")
            .replace("۸", "")
            .replace("۹", "")
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun String.getValidMobileNumber(): String {

    // Spaces and every "+98" are removed, and an 11-character result loses its first character.
    // Only then is the text handed to AppUtils.castPersianNumbersToEnglishNumbers. Both "+98 912
    // 345 6789" and "09123456789" reach that call as "9123456789".
    return AppUtils.castPersianNumbersToEnglishNumbers(
        getStandardMobileNumber(this)
    )
}

fun String.trimLeadingZeros(): String {
    // Returns the rest of the string from the first character that is not '0', so "00120" becomes
    // "120". A string of only zeros, or an empty one, returns "" rather than "0".
    val length = this.length
    for (i in 0 until length) {
        if (this[i] != '0') {
            return this.substring(i)
        }
    }
    return ""
}

fun String.getEnNumberAndRemoveColon(): String {
    // The English-locale formatter reads '.' as the decimal point and ',' as the grouping mark
    // whatever the device locale is.
    val formatter = NumberFormat.getInstance(Locale.ENGLISH)
    return try {
        // Fast path: keep only digits, then count leading zeros as the length lost in a round trip
        // through Long ("0012" → 12 → "12", so zeroCount is 2). The digits are parsed with the
        // formatter and the zeros put back in front. Since keepOnlyNumbers drops every separator,
        // "1,250.5" becomes "12505". An empty digit string, or one too long for a Long, throws
        // here and takes the fallback below.
        var number = keepOnlyNumbers(this)
        val zeroCount = number.length - number.toLong().toString().length
        number = formatter.parse(number)?.toString().orEmpty()

        if(zeroCount != 0) {
            for (i in 0 until zeroCount) {
                number = "0$number"
            }
        }
        number
    } catch (e: Exception) {
        e.printStackTrace()
        // Fallback: strip the three grouping marks and let the formatter parse from the start of
        // the text. A 20-digit value comes back in Double form such as "1.0E20", and "abc" throws
        // ParseException, which is logged, so the receiver is returned. Exceptions of other types
        // raised in this block are not caught here.
        try {
            return if (this.contains(",") || this.contains("،") || this.contains("٬")) {
                var input = this.replace(",", "")
                input = input.replace("،", "")
                input = input.replace("٬", "")
                formatter.parse(input)?.toString().orEmpty()
            } else {
                formatter.parse(this)?.toString().orEmpty()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return this
    }
}

private fun keepOnlyNumbers(text: String): String {
    // Matches one digit at a time from three sets (ASCII, Persian and Arabic-Indic) and
    // concatenates them in order. Each digit keeps its own script. MULTILINE has no effect on a
    // pattern without anchors.
    val numericPattern =
        "[0-9]|[۰-۹]|[\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669]"
    val pattern = Pattern.compile(numericPattern, Pattern.MULTILINE)
    var matcher = pattern.matcher(text)
    var numba = ""
    while (matcher.find()) {
        numba += matcher.group(0)
    }
    return numba
}

fun getStandardMobileNumber(mobileNumber: String): String {
    return try {
        // After spaces and every "+98" are removed, an 11-character number drops its first
        // character and any other length is returned as is. The return inside run exits the whole
        // function.
        mobileNumber.replace(" ", "").replace("+98", "").run {
            if (length == 11)
                return substring(1)
            else
                return this
        }
    } catch (e: Exception) {
        e.printStackTrace()
        mobileNumber
    }
}

fun String.getPersianDate(): String {
    // SimpleDateFormat uses the default locale and time zone. parse reads only from the start of
    // the text, so anything after the minutes, such as seconds, is ignored. Text that does not
    // match the pattern throws, and the function returns "".
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")

    return try {
        val currentDate = dateFormat.parse(this)
        val miladiDate = currentDate!!.time
        // The instant in milliseconds is passed to PersianCalendar, whose getPersianShortDate
        // supplies the returned text. A null from it fails the !! and also gives "".
        val calendar = PersianCalendar(miladiDate)

        calendar.getPersianShortDate()!!
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun String.getPersianDateTwoDigitYear(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")

    return try {
        val currentDate = dateFormat.parse(this)
        val miladiDate = currentDate!!.time
        val calendar = PersianCalendar(miladiDate)
        val date = calendar.getPersianShortDate()!!
        // Drops the first two characters of the short date that PersianCalendar returns. A result
        // shorter than two characters throws and gives "".
        date.substring(2)

    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun String.getPersianDateTime(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")

    return try {
        val currentDate = dateFormat.parse(this)
        val miladiDate = currentDate!!.time
        val calendar = PersianCalendar(miladiDate)
        val date = calendar.getPersianShortDateTime()!!
        // If the date-time text splits on spaces into exactly two parts, the parts are rejoined
        // with " - ". An 8-character time part keeps only its first five characters, so "10:30:15"
        // becomes "10:30". Any other number of parts returns the text unchanged.
        val finalDate = date.split(" ")
        if (finalDate.size == 2)
            finalDate[0] + " - " + if (finalDate[1].length == 8) finalDate[1].removeRange(
                5,
                8
            ) else finalDate[1]
        else
            date
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

fun Activity.hideKeyboard() {
    // Uses the window token of the decor root, so the keyboard is hidden whichever view has focus.
    // The Fragment variant does nothing when no activity is attached.
    hideKeyboard(window.decorView.rootView)
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.showKeyboard() {
    activity?.showKeyboard()
}

fun Activity.showKeyboard() {
    showKeyboard(window.decorView.rootView)
}

fun Context.showKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first because the soft input is shown for the view passed in.
    view.requestFocus()
    inputMethodManager.showSoftInput(view, 0)
}

fun Activity.isSoftKeyboardShown(): Boolean {
    return try {
        val contentView = this.window.decorView.rootView
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        val screenHeight: Int = contentView.rootView.height
        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        val keypadHeight = screenHeight - r.bottom
        // With a root 2000 px tall and a visible bottom of 1400, the hidden part is 600, which is
        // more than 300, so the result is true.
        keypadHeight > screenHeight * 0.15
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}


fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        // Only the after-change hook is forwarded, as a String. A null Editable would arrive as
        // the text "null".
        override fun afterTextChanged(editable: Editable?) { afterTextChanged.invoke(
            editable.toString()
        ) }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    })
}

fun EditText.afterTextChangedEditable(afterTextChanged: (Editable?) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        // Passes the live Editable so the caller can change it in place. Changes made there fire
        // this watcher again.
        override fun afterTextChanged(editable: Editable?) { afterTextChanged.invoke(editable) }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    })
}

fun EditText.afterCardNumberWithDashTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            if (editable != null) {
                // Text over 16 characters is cut to its first 16. Replacing the Editable calls
                // this watcher again, and that second pass runs the else branch on the shorter
                // text. Only the else branch formats with bankCardNumberAfterTextChanged and
                // reports the text, after passing it through
                // AppUtils.castPersianNumbersToEnglishNumbers.
                if (editable.length > 16) {
                    editable.replace(
                        0,
                        editable.length,
                        editable.toString().substring(0, 16)
                    )

                } else {
                    bankCardNumberAfterTextChanged(editable)
                    afterTextChanged.invoke(
                        AppUtils.castPersianNumbersToEnglishNumbers(
                            editable.toString()
                        )
                    )
                }
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    })
}

fun EditText.afterCardNumberWithSpaceTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            if (editable != null) {
                // Same flow as afterCardNumberWithDashTextChanged, with
                // bankCardNumberWithSpaceAfterTextChanged doing the in-place formatting.
                if (editable.length > 16) {
                    editable.replace(
                        0,
                        editable.length,
                        editable.toString().substring(0, 16)
                    )

                } else {
                    bankCardNumberWithSpaceAfterTextChanged(editable)
                    afterTextChanged.invoke(
                        AppUtils.castPersianNumbersToEnglishNumbers(
                            editable.toString()
                        )
                    )
                }
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    })
}

fun <T> Fragment.setNavigationResult(result: T, key: String = "result") {
    // Writes into the previous back stack entry's SavedStateHandle, so the screen below receives
    // the value. It must be called before popping back, since afterwards the previous entry is a
    // different one.
    NavHostFragment.findNavController(this)
        ?.previousBackStackEntry
        ?.savedStateHandle
        ?.set(key, result)
}

fun <T> Fragment.getNavigationResult(key: String = "result"): MutableLiveData<T>? {
    // Returns LiveData backed by the current entry's SavedStateHandle. It emits what
    // setNavigationResult stored under the key and keeps that value until removeNavigationResult
    // clears it.
    return NavHostFragment.findNavController(this)
        ?.currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<T>(key)
}

fun <T> Fragment.removeNavigationResult(key: String = "result") {
    Log.i(TAG, "removeNavigationResult: current back stack ${NavHostFragment.findNavController(this)?.currentBackStackEntry?.destination?.displayName}")
    NavHostFragment.findNavController(this)
        ?.currentBackStackEntry?.savedStateHandle?.remove<T>(key)
}

fun Fragment.onBackClick(callback: OnBackPressedCallback.() -> Unit) {
    // The callback is bound to viewLifecycleOwner, so it must be registered while the view exists,
    // and it is dropped when the view is destroyed. Inside the block the receiver is the
    // OnBackPressedCallback, which can disable or remove itself.
    activity
        ?.onBackPressedDispatcher
        ?.addCallback(viewLifecycleOwner) {
            callback()
        }
}

fun Fragment.dynamicLayout() {
    // Switches the activity's whole window to pan mode, which holds for every screen in that
    // window until it is changed again.
    activity?.window
        ?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
}


fun NavController.navigateSafe(
    direction: NavDirections,
    navOptions: NavOptions? = null
) {
    // Navigates only if the current destination knows this action id. Otherwise, for example after
    // a double tap has already moved on, the call does nothing.
    val action = currentDestination?.getAction(
        direction.actionId
    )
    if (null != action)
        navigate(direction.actionId, direction.arguments, navOptions)
}

fun NavController.navigateSafe(direction: NavDirections, bundle: Bundle) {
    // Same check, but the given bundle replaces the direction's own arguments and no NavOptions
    // are passed.
    val action = currentDestination?.getAction(
        direction.actionId
    )
    if (null != action)
        navigate(direction.actionId, bundle)
}

fun Int.getDp(): Int {
    // Divides by system density and truncates: with density 2.75, 100 px gives 36 dp. getPx
    // multiplies instead, so 16 dp gives 44 px.
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.getPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun ViewGroup.saveInstanceState(state: Parcelable?): Parcelable {
    // Bundles the parent's own state with its children's states under two fixed keys.
    // restoreInstanceState unpacks the same keys and returns the parent state to pass on to super.
    val bundle = Bundle()
    bundle.putParcelable("SUPER_STATE_KEY", state)
    bundle.putSparseParcelableArray("SPARSE_STATE_KEY", saveChildViewStates())
    return bundle
}

fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    // Every child restores from the same array that saveChildViewStates filled.
    children.forEach { it.restoreHierarchyState(childViewStates) }
}

fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
    val childViewStates = SparseArray<Parcelable>()
    // saveHierarchyState stores entries by view id, so only children with ids are saved, and
    // children sharing an id overwrite each other.
    children.forEach { it.saveHierarchyState(childViewStates) }
    return childViewStates
}

fun ViewGroup.restoreInstanceState(state: Parcelable?): Parcelable? = if (state is Bundle) {
    state.getSparseParcelableArray<Parcelable>("SPARSE_STATE_KEY")?.let { restoreChildViewStates(it) }
    // A state that is not a Bundle is passed back unchanged.
    state.getParcelable("SUPER_STATE_KEY")
} else state

/**
 * public extensions function
 */
fun <T> List<T>.filterAll(filters: List<(T) -> Boolean>): List<T> {
    // An item is kept only if every predicate accepts it. With an empty filter list all items
    // pass.
    return filter { item -> filters.all { it(item) } }
}

/**
 * Log tag shared by this file's functions. keyboardListener declares its own local TAG instead.
 */
private const val TAG = "Extension"

fun Activity.setStatusBarColor(colorInput: Int) {
    Log.i(TAG, "setStatusBarColor: $colorInput")
    // colorInput may be a color resource id or a raw ARGB value; getFlexibleColor decides which.
    val preparedColor = getFlexibleColor(colorInput)

    // On API 35 and above, besides setting the window color, a view filled with the color is
    // appended to the content frame. The insets listener below sizes it to the status bar height.
    // Each call appends one more such view.
    if (isVANILLA_ICE_CREAM()) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = preparedColor

            if (isRPlus()) setStatusBarContrastEnforced(false)
        }
        WindowCompat.setDecorFitsSystemWindows(window, true)

        val statusBarView = View(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
            )
            setBackgroundColor(preparedColor)
            alpha = 1.0f
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        val rootView = this.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        rootView.addView(statusBarView)

        // The strip starts at height 0. Each insets dispatch sets its height to the status bar's
        // top inset and returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(statusBarView) { view, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.layoutParams.height = statusBarHeight
            view.requestLayout()
            insets
        }
    } else {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = preparedColor
        }
    }
}

fun Context.getFlexibleColor(input: Any) =
    when {
        input is Int -> try {
            ContextCompat.getColor(this, input)
        } catch (e: Exception) {
            input
        }
        input is String -> android.graphics.Color.parseColor(input)
        else -> throw IllegalArgumentException("Unsupported color input: $input")
    }

private fun isColorLight(color: Int): Boolean {
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    // Weighted brightness with cutoff 128: white gives 255 and counts as light, pure red gives
    // about 76 and does not.
    val brightness = (red * 0.299 + green * 0.587 + blue * 0.114)
    return brightness > 128
}

fun AppBarLayout.offsetChangeListener(callBack: (offset: Int, percent: Float, correctHeight: Int, maxScroll: Float) -> Unit) {
    Log.i("offsetChangeListener", "offsetChangeListener: ")
    var offset = 0
    var correctHeight = 0f
    var percent = 0f
    var lastOffset = -1

    // Repeated offsets are ignored. percent is the collapsed fraction of totalScrollRange, and
    // correctHeight equals height × (1 − percent). With a range of 300, an offset of −150 and a
    // height of 400, percent is 0.5 and correctHeight is 200.
    this.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (lastOffset == verticalOffset) return@addOnOffsetChangedListener
        lastOffset = verticalOffset
        val maxScroll: Float = appBarLayout.totalScrollRange.toFloat()
        offset = abs(verticalOffset)
        percent = when {
            offset != 0 -> offset / maxScroll
            else -> 0f
        }
        correctHeight = abs(percent * height - height)
        Log.i("offsetChangeListener", "offset: $offset percent: $percent")
        callBack(offset, percent, correctHeight.toInt(), maxScroll)
    }
}
fun Activity.keyboardListener(
    view: View,
    lifecycle: Lifecycle,
    callBack: (isOpen: Boolean) -> Unit
) {
    val TAG = ""
    Log.i(TAG, "handleKeyboardAndAnimation: ")
    var isKeyboardOpenLastState = false
    var isKeyboardOpen = false
    // On every layout pass, heightDiff is the root height minus the visible frame's height, and
    // more than 25% of the root counts as open. A root of 2400 with a visible frame from 80 to
    // 1500 gives 980 > 600, so open. The focused-view block only logs.
    view.viewTreeObserver.addOnGlobalLayoutListener {
        Log.i(
            TAG,
            "onGlobalLayout: ======================================================================================================"
        )
        val layoutRect = Rect()
        view.getWindowVisibleDisplayFrame(layoutRect)
        val statusBarHeight = layoutRect.top
        Log.i(TAG, "onGlobalLayout: statusBarHeight => $statusBarHeight")
        val focusedViewRect = Rect()
        val heightDiff = view.rootView.height - (layoutRect.bottom - layoutRect.top)
        val focusedView = this.currentFocus
        if (focusedView != null) {
            Log.i(TAG, "onGlobalLayout: focusedView is not null => ${focusedView.id}")
            focusedView.getWindowVisibleDisplayFrame(focusedViewRect)
            val focusedViewHeight = focusedView.height
            Log.i(TAG, "onGlobalLayout: focusedViewHeight => $focusedViewHeight")
            val locationWin = IntArray(2)
            focusedView.getLocationInWindow(locationWin)
            val focusedViewY = locationWin[1]
            Log.i(TAG, "onGlobalLayout: focusedViewY => $focusedViewY")
        }
        isKeyboardOpen = if (heightDiff > view.rootView.height * 0.25) {
            Log.i(TAG, "onGlobalLayout: keyboard opened")
            true
        } else {
            Log.i(TAG, "onGlobalLayout: keyboard closed")
            false
        }
        // Reports only when the state changes, and only while the lifecycle is at least STARTED.
        // The last state is updated even when the callback is skipped, so a change that happens
        // while stopped is not reported later.
        if (isKeyboardOpen == isKeyboardOpenLastState) return@addOnGlobalLayoutListener
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            callBack(isKeyboardOpen)
        }
        isKeyboardOpenLastState = isKeyboardOpen
    }
}

fun Activity.statusBarIconsColor(shouldBeLight: Boolean) {
    val insetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
    // shouldBeLight = true sets isAppearanceLightStatusBars to false, which gives light icons. The
    // flag itself means dark icons for a light bar.
    insetsControllerCompat.isAppearanceLightStatusBars = !shouldBeLight
}

fun TextInputEditText.disableContextMenu() {
    // Long presses are consumed, and onCreateActionMode returns false in both callbacks, so
    // neither the selection menu nor the insertion menu can start. The insertion callback is set
    // only from API 23.
    setOnLongClickListener { true }
    setTextIsSelectable(false)
    val callBack = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

        override fun onDestroyActionMode(mode: ActionMode) {}

    }
    customSelectionActionModeCallback = callBack
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        customInsertionActionModeCallback = callBack

}


fun TextInputEditText.preventToSelectInputText() {
    // Only consumes long presses. Unlike disableContextMenu, no action-mode callbacks are replaced
    // and selectability is unchanged.
    setOnLongClickListener { true }
}



fun View.startsCircularReveal(
    fromLeft: Boolean,
    positions: IntArray?,
    doOnEnd: (Animator) -> Unit,
) {
    // Waits for the next layout pass so the view has its bounds. The listener removes itself
    // first, so the reveal runs only once.
    this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            Log.i("Extension", "onLayoutChange: ")

            v.removeOnLayoutChangeListener(this)

            if (positions == null) {
                Log.i(
                    "Extension",
                    "onLayoutChange: positions are not valid"
                )
            }

            // Without positions, the center is the view's left or right edge and its top, in
            // parent coordinates. With positions, entries 0 and 1 are used as x and y, so the
            // array needs at least two elements. The end radius is hypot(right, bottom): right
            // 1080 and bottom 1920 give 2202.
            val centerX = if (positions != null) positions[0]
            else if (fromLeft) v.left else v.right

            val centerY = if (positions != null) positions[1]
            else v.top

            val anim = ViewAnimationUtils.createCircularReveal(
                v,
                centerX,
                centerY,
                0f,
                hypot(right.toDouble(), bottom.toDouble()).toInt().toFloat()
            ).apply {
                interpolator = AccelerateInterpolator(2f)
                duration = 600
            }

            anim.start()
            // doOnEnd receives the animator right after start, not at its end, so a caller that
            // needs the end must add its own listener.
            doOnEnd(anim)
        }
    })
}

/**
 * File-level flag shared by every view: while one exitCircularReveal runs, further calls on any
 * view return without animating. It is cleared in onAnimationEnd, which an Animator also calls
 * after a cancel.
 */
var isRunningAnimation = false

fun View.exitCircularReveal(
    exitX: Int,
    exitY: Int,
    doOnPreview: () -> Unit,
    doOnEnd: () -> Unit,
) {
    // Starts from the view's diagonal (300 × 400 gives 500) and shrinks to 0 around (exitX, exitY)
    // in the view's own coordinates.
    val startRadius = hypot(width.toDouble(), height.toDouble())
    val anim = ViewAnimationUtils.createCircularReveal(
        this,
        exitX,
        exitY,
        startRadius.toFloat(),
        0f
    )
    Log.i(
        "Extension",
        "exitCircularReveal: isRunning: $isRunningAnimation"
    )
    // The animator is built before this check but is only started when no other exit is running.
    if (isRunningAnimation) return
    isRunningAnimation = true

    anim.duration = 400
    anim.interpolator = DecelerateInterpolator(1f)

    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {}
        override fun onAnimationRepeat(p0: Animator) {}
        override fun onAnimationCancel(p0: Animator) {}
        override fun onAnimationEnd(p0: Animator) {
            Log.i(
                "Extension",
                "exitCircularReveal: doOnEnd"
            )

            // doOnEnd runs before the view is passed to ViewExtensions' invisible and before the
            // flag is cleared, so a new exit started from inside doOnEnd is still refused.
            doOnEnd()

            with(ViewExtensions) { this@exitCircularReveal.invisible() }
            isRunningAnimation = false
        }
    })

    // doOnPreview runs once, just before the next draw of this view.
    OneShotPreDrawListener.add(this) {
        doOnPreview()
    }

    anim.start()
}

fun View.findLocationOfCenterOnTheScreen(): IntArray {
    val positions = intArrayOf(0, 0)
    this.getLocationInWindow(positions)
    // Window coordinates of the center: a view at (100, 200) sized 300 × 80 gives (250, 240).
    // Halves of odd sizes are truncated.
    positions[0] = positions[0] + width / 2 // x
    positions[1] = positions[1] + height / 2 // y

    return positions
}


fun Long.formatPriceRial(
    context: Context,
    @ColorRes color: Int = R.color.gray_medium
): SpannableString {
    val s = "ریال"
    // The amount is written without grouping, then a space and the currency word. Only the word,
    // from its index to the end, gets the color.
    val spannable = SpannableString("$this $s")
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        spannable.indexOf(s),
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

fun String.toAmountFormat(
): String {
    return try {
        // Grouping is forced to ',' while other symbols follow the default locale. An empty string
        // formats as "0", "1234567" becomes "1,234,567", and text that toLong rejects is returned
        // unchanged.
        val df = DecimalFormat()
        val dfs = DecimalFormatSymbols()
        dfs.groupingSeparator = ','
        df.decimalFormatSymbols = dfs
        df.format(if (length > 0) toLong() else "0".toLong())
    } catch (e: java.lang.Exception) {
        toString()
    }
}

fun Double.formatForQta(): String {
    val str = this.toString()
    // Checks the characters after the first '.' of toString: 2.0 gives "2", and 2.3456 gives
    // "2.346" after rounding. In exponent form, as with 1.0E10, those characters are "0E10", so
    // the "%.3f" branch gives "10000000000.000".
    val decimalVal =
        str.substring(str.indexOf('.') + 1, str.length)
    return if (decimalVal.all { it == '0' }) toInt().toString()
    else String.format(Locale.US, "%.3f", this)
}

fun Long.formatLngToStr(): String {

    // Uses the default locale's grouping and digits, so the text for 1234567 depends on the
    // device, for example "1,234,567" in English.
    val formatter: DecimalFormat = DecimalFormat.getInstance(Locale.getDefault()) as DecimalFormat
    return formatter.format(this)
}

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = true
            }
            override fun onClick(view: View) {
                // Resets the selection to 0 and redraws the view before calling the link's
                // listener.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each link text is searched from just after the previous match, so links must be passed
        // in the order they appear. When a link is not found the index becomes -1, and the next
        // search starts over from the beginning. Only the first occurrence from that point is
        // linked.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if(startIndexOfLink == -1) continue
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // LinkMovementMethod is needed for ClickableSpan taps to be delivered. The text is set as
    // SPANNABLE so that onClick can cast it to Spannable.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun findSimilarity(target: String, item: String): Boolean {

    Log.i(TAG, "findSimilarity: target : $target  AND  item : $item")
    // Case-sensitive substring check: true when item occurs anywhere in target.
    return target.contains(item)
}

fun Fragment.checkNetConnectivity(): Boolean {
    Log.i(AppUtils.TAG, "checkNetConnectivity: ")
    // Requires an attached activity; without one, the null fails the cast to ConnectivityManager
    // and throws. A network that is still connecting counts as online.
    val cm = this.activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnectedOrConnecting
}

fun KClass<*>.simpleClassName() =
    this.toString()
        .run {
            Log.i(
                TAG,
                "simpleClassName: value: $this"
            )
            split(".")
        }
        .last()
        .run { convertPascalCaseToCamelCase() }
        .also {
            Log.i(
                TAG,
                "simpleClassName: final: $it"
            )
        }

fun String.convertPascalCaseToCamelCase(): String {
    Log.i(TAG, "convertPascalCaseToCamelCase: value: $this")
    return run {
        // The first occurrence of the first character is always at index 0, so only that character
        // changes: "ABC" becomes "aBC". An empty string throws from substring.
        replaceFirst(this.substring(0, 1), this.substring(0, 1).lowercase())
    }.also {
        Log.i(
            TAG,
            "convertPascalCaseToCamelCase: final value: $it"
        )
    }
}

fun <T, R> T?.withNotNull(block: T.() -> R): R? {
    // Runs block with the value as receiver and returns its result, or null when the value is
    // null. A block that returns null looks the same as a null receiver.
    return this?.run(block)
}

fun Context.isDarkThemeOn(context: Context): Boolean {
    Log.i(
        TAG,
        "isDarkThemeOn: ${context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
    )
    // Reads the context argument, not the receiver. Any night flag other than YES, including
    // undefined, gives false.
    return when (
        context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
    ) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        else -> false
    }
}

fun Context.isEnabledDarkMode(): Boolean {
    // Same test as isDarkThemeOn, on the receiver's current configuration.
    val darkModeFlags = this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    val result = darkModeFlags == Configuration.UI_MODE_NIGHT_YES
    Log.i(
        TAG,
        "isEnabledDarkMode fun called - local darkModeFlags variable is $darkModeFlags"
    )
    return result
}

fun Context.switchToDarkModeIfNeeded() {
    Log.i(
        TAG,
        "switchToDarkModeIfNeeded - dakMode is ${this.isEnabledDarkMode()}"
    )
    // Pins AppCompat's default night mode to the mode the configuration already reports.
    // setDefaultNightMode applies app-wide and may recreate running AppCompat activities.
    if (this.isEnabledDarkMode()) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }
}

fun Context.switchToLightModeIfNeeded() {
    Log.i(
        TAG,
        "switchToLightModeIfNeeded - dakMode is ${this.isEnabledDarkMode()}"
    )
    if (!this.isEnabledDarkMode()) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}

fun Int.isValidIndex(): Boolean {
    // Only negatives are rejected, such as the -1 that indexOf returns. There is no upper bound
    // check.
    return this >= 0
}

fun isMarshmallowPlus(): Boolean {
    // Each of these checks compares SDK_INT with a version code using >=, so it is also true on
    // every later release.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

fun isNougatPlus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}

fun isNougatMR1Plus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
}

fun isOreoPlus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

fun isOreoMr1Plus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
}

fun isPiePlus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}

fun isQPlus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

fun isRPlus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}

fun isSV2(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2
}

fun isTIRAMISU(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

fun isVANILLA_ICE_CREAM(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
}

fun BottomSheetDialogFragment.inclusiveShow(fm: FragmentManager, tag: String) {
    runCatching {
        // Pops the back stack with tag and flag 1, then shows the sheet under the same tag. An
        // exception from either call is logged at debug level and not rethrown.
        fm.popBackStack(tag, 1)
        this.show(fm, tag)
    }.onFailure { Log.d(TAG, "inclusiveShow: ${it.message}") }
}

fun NavController.safeNavigate(
    direction: NavDirections,
    navOptions: NavOptions? = null
) {
    // Like navigateSafe, but exceptions from the lookup or from navigate are caught and logged
    // together with the direction.
    runCatching {

        val action = currentDestination?.getAction(
            direction.actionId
        )

        if (null != action)
            navigate(direction.actionId, direction.arguments, navOptions)

    }.onFailure { Log.d(TAG, "safeNavigate: ${it.message}"); Log.d(TAG, "safeNavigate: direction -> $direction") }
}

fun NavController.safeNavigate(actionDirection: NavDirections, fragmentNavigatorExtras: FragmentNavigator.Extras? = null) {
    // Passes FragmentNavigator.Extras and null NavOptions. The action check runs outside
    // runCatching, so only exceptions from navigate are caught.
    val action = currentDestination?.getAction(
        actionDirection.actionId
    )
    if (null != action)
        runCatching {
            navigate(actionDirection.actionId,
                actionDirection.arguments,
                null,
                fragmentNavigatorExtras)
        }.onFailure {
            Log.d(TAG, "safeNavigate: ${it.message}")
            Log.d(TAG, "safeNavigate: actionDirection -> $actionDirection")
        }
}


fun convertSecondToMilliSecond(time: Long): Long {
    // Plain multiplication by 1000; very large inputs overflow Long without error.
    return time * 1000
}

fun convertSystemTimeMSToSecond(time: Long): Long {
    // Integer division truncates: 1999 ms gives 1.
    return time / 1000
}

fun convertSystemTimeMSToMinute(millisecond: Long): String {
    // Minutes are taken mod 60, so hours are dropped: 125000 ms gives "02:05", and so does 3725000
    // ms.
    val seconds: Long = (millisecond / 1000) % 60
    val minutes: Long = millisecond / (1000 * 60) % 60
    return String.format(Locale.US, "%02d:%02d", minutes, seconds)
}
