/*
 * Gathers helpers used across the app: intents for dialing, sharing, email and web pages;
 * phone-number and digit normalisation between Persian, Arabic-Indic and ASCII forms; unit, date
 * and version conversions; and resolution of service codes against a NewConfigurationEntity.
 * getServiceType classifies a code by looking in the browser list, then the web-view list, then
 * the declared field names of coreServices via reflection. getAvailableService builds on it with
 * readClassProperty to assemble a filtered list with badges, recursing into groups. The only
 * shared mutable state is the view-to-animator map that startAnimation fills and stopAnimation
 * drains. Many helpers catch exceptions, log them and return an empty or original value rather
 * than throwing.
 */
package com.telnorio.hazer.util

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.TimeAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.ContactsContract
import android.text.InputFilter
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.content.FileProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.telnorio.hazer.App
import com.telnorio.hazer.BuildConfig
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity
import com.telnorio.hazer.core.data.source.entity.config.BrowserServicesEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.config.ServiceCodeEntity
import com.telnorio.hazer.core.data.source.entity.config.WebViewServicesEntity
import com.telnorio.hazer.data.enums.ServiceType
import com.telnorio.hazer.util.calendar.PersianCalendar
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Field
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import java.util.regex.Pattern
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object AppUtils {
    /**
     * The simple class name, "AppUtils", tags most log lines written here.
     */
    val TAG = AppUtils::class.java.simpleName
    /**
     * Keys are held weakly, so an entry disappears once its view is garbage-collected;
     * stopAnimation removes and cancels entries explicitly.
     */
    private val skeletonAnimators = WeakHashMap<View, ValueAnimator>()
    /**
     * Returns true only if the system lists a running process whose name equals this package and
     * whose importance is IMPORTANCE_FOREGROUND; a null process list, no match or any thrown
     * exception gives false.
     */
    fun isAppInForeground(context: Context): Boolean {
        Log.d(TAG, "isAppInForeground: ")
        try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes = activityManager.runningAppProcesses ?: return false
            val packageName = context.packageName
            for (process in processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName == packageName) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun getFileText(context: Context, fileName: String): String {
        Log.d(TAG, "getFileText: ")
        var json = ""
        try {
            var jsonPath: String?
            jsonPath = if (fileName.contains("/"))
                fileName
            else
                "sampleJson/$fileName"
            val inputStream = context.assets.open(jsonPath)
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8; a missing asset or read error leaves the result as the empty string.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json
    }

    fun callNumber(number: String, activity: Activity) {
        Log.d(TAG, "callNumber: ")
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no call permission is needed; when no app handles it the exception is logged and
            // nothing happens.
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun inviteFriends(context: Context, text: String) {
        Log.d(TAG, "inviteFriends: ")
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
        // The shared text doubles as the chooser title.
        val startIntent = Intent.createChooser(sharingIntent, text)
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context.
        startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(startIntent)
    }

    fun sendEmailIntent(context: Context, emailAddress: String, subject: String?, body: String?) {
        Log.d(TAG, "sendEmailIntent: ")
        try {
            // Uri.fromParts encodes the address as the mailto scheme-specific part, and
            // ACTION_SENDTO with a mailto URI limits matching apps to those that handle that
            // scheme.
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null))
            if (!subject.isNullOrEmpty())
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            if (!body.isNullOrEmpty())
                emailIntent.putExtra(Intent.EXTRA_TEXT, body)
            // Any failure, including no email app, is logged and swallowed.
            context.startActivity(Intent.createChooser(emailIntent, "Send email..."))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openWebPage(pageUrl: String, activity: Activity) {
        Log.d(TAG, "openWebPage: ")
        try {
            // Uri.parse does not validate the string; a URL that no installed app can view raises
            // ActivityNotFoundException, which the catch logs.
            val webpage = Uri.parse(pageUrl)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = webpage
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes spaces, turns "+98" into a leading 0 and adds a 0 if still missing: "+98 912 345
     * 6789" becomes "+989123456789" then "09123456789", and "9123456789" becomes "09123456789".
     * Empty input throws on index 0 and the catch returns it unchanged. replace acts on every
     * "+98" occurrence, not only a prefix.
     */
    fun makeValidMobileNumber(mobileNumber: String): String {
        Log.d(TAG, "makeValidMobileNumber: ")
        var validNumber = mobileNumber
        try {
            validNumber = validNumber.replace(" ", "")
            validNumber = validNumber.replace("+98", "0")
            if (validNumber.toCharArray()[0] != '0')
                validNumber = "0$validNumber"
        } catch (e: Exception) {
            e.printStackTrace()
            validNumber = mobileNumber
        }
        return validNumber
    }

    /**
     * Spaces and "+98" are removed, and an 11-character result loses its first character, so "0912
     * 345 6789" gives "9123456789". A 10-character result, as from "+989123456789", is kept as it
     * is; other lengths are returned after only the removals.
     */
    fun getStandardMobileNumber(mobileNumber: String): String {
        Log.d(TAG, "getStandardMobileNumber: ")
        var validNumber = mobileNumber
        try {
            validNumber = validNumber.replace(" ", "")
            validNumber = validNumber.replace("+98", "")
            if (validNumber.length == 11)
                validNumber = validNumber.substring(1)
        } catch (e: Exception) {
            e.printStackTrace()
            validNumber = mobileNumber
        }
        return validNumber
    }

    /**
     * Same space and "+98" removal as getStandardMobileNumber but with no length rule, so a
     * leading 0 stays.
     */
    fun getStandardPhoneNumber(phoneNumber: String): String {
        Log.d(TAG, "getStandardPhoneNumber: ")
        var validNumber = phoneNumber
        try {
            validNumber = validNumber.replace(" ", "")
            validNumber = validNumber.replace("+98", "")
        } catch (e: Exception) {
            e.printStackTrace()
            validNumber = phoneNumber
        }
        return validNumber
    }

    fun String.isMobileValid(): Boolean {
        // Pattern.matches must match the whole string, so only 11 to 13 ASCII digits pass:
        // "09123456789" is accepted, while "+989123456789", spaced numbers or Persian-digit
        // numbers are rejected.
        return Pattern.matches("[0-9]{11,13}$", this)
    }

    fun shareImageUri(activity: Activity, view: View) {
        Log.d(TAG, "shareImageUri: ")
        try {
            // The view is rendered to a bitmap and written through the Activity overload of
            // saveImageBitmap; the read grant lets the receiving app open the FileProvider
            // content. Any failure, including a zero-sized view, is logged and no share starts.
            val uri = saveImageBitmap(activity, takeScreenShotOfView(view))
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = "image/png"
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shareCaption(context: Context, text: String) {
        Log.d(TAG, "shareCaption: ")
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
    }

    fun shareImageUriAndCaption(context: Context, view: View, caption: String): Intent {
        // Builds but does not start the share intent; the caller starts it or wraps it in a
        // chooser. Nothing is caught here, so bitmap or provider errors reach the caller. A
        // Context argument selects the Context overload of saveImageBitmap.
        val uri = saveImageBitmap(context, takeScreenShotOfView(view))
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, caption)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/png"
        return intent
    }

    fun shareText(context: Context, text: String): Intent {
        // Returns a plain-text ACTION_SEND intent for the caller to start.
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        return intent
    }

    /**
     * Store image into directory
     *
     *
     * Need to put this provider meta data ( "com.telnorio.hazer.file-provider" )
     *
     *
     */
    private fun saveImageBitmap(context: Context, image: Bitmap): Uri? {
        // Every call writes the same cache file, images/tempImage.png, so each share overwrites
        // the previous image. The authority must match a manifest-declared FileProvider whose
        // paths cover this cache folder, or getUriForFile throws, and only IOException is caught
        // here. PNG is lossless, so the quality value of 90 is ignored. On a write error the
        // result is null.
        var uri: Uri? = null
        val imagesFolder = File(context.cacheDir, "images")
        try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "tempImage.png")
            val stream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()
            uri = FileProvider.getUriForFile(context, "com.telnorio.hazer.file-provider", file)
        } catch (e: IOException) {
            Log.e(TAG, "IOException while trying to write file for sharing: %s", e)
        }

        return uri
    }

    /**
     * Store image into directory
     *
     *
     * Need to put this provider meta data ( "com.telnorio.hazer.file-provider" )
     *
     *
     */
    private fun saveImageBitmap(activity: Activity, image: Bitmap): Uri? {
        Log.d(TAG, "saveImageBitmap: ")
        // Same steps as the Context overload; Kotlin picks this one when the argument's static
        // type is Activity.
        var uri: Uri? = null
        val imagesFolder = File(activity.cacheDir, "images")
        try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "tempImage.png")
            val stream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()
            uri = FileProvider.getUriForFile(activity, "com.telnorio.hazer.file-provider", file)
        } catch (e: IOException) {
            Log.e(TAG, "IOException while trying to write file for sharing: %s", e)
        }
        return uri
    }

    fun convertPersianNumberToEnglish(it: String): String {
        Log.d(TAG, "convertPersianNumberToEnglish: ")
        val format = NumberFormat.getInstance(Locale.ENGLISH)
        var englishNumber: String = ""
        try {
            // Digits are first filtered by keepOnlyNumbers, then parsed as an English-locale
            // number and printed with Number.toString, so leading zeros are lost: "0912" gives
            // "912". Input with no digits makes parse throw, and the result is "".
            englishNumber = format.parse(keepOnlyNumbers(it)).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            englishNumber = ""
        }
        return englishNumber
    }

    fun keepOnlyNumbers(text: String): String {
        Log.d(TAG, "keepOnlyNumbers: ")

        // The three ranges cover ASCII, Extended Arabic-Indic (Persian) and Arabic-Indic digits.
        // Matches are appended in order without conversion, so "a1-۲b3" gives "1۲3"; text with no
        // digits gives "".
        val pattern = "[0-9]|[۰-۹]|[٠-٩]"
        var targetString = ""
        val compiledPattern = Pattern.compile(pattern, Pattern.MULTILINE)
        val matcher = compiledPattern.matcher(text)
        while (matcher.find()) {
            targetString += matcher.group(0)
        }

        return targetString
    }

    @Deprecated(message = "use timer", replaceWith = ReplaceWith("Log.d(tag, message)"), level = DeprecationLevel.WARNING)
    fun printLog(message: String, tag: String = "===>>>") {
        Log.d(TAG, "printLog: ")
        // Only debug builds write the message, at info level under the given tag; the entry log
        // above is written in every build.
        if (BuildConfig.DEBUG)
            Log.i(tag, message)
    }

    fun getPhoneNumberFromActivityResult(context: Activity, resultCode: Int, intent: Intent?): String {
        Log.d(TAG, "getPhoneNumberFromActivityResult: ")
        var phoneNumber = ""
        // check whether the result is ok
        if (resultCode == Activity.RESULT_OK) {
            // A result other than RESULT_OK, or a null intent, returns "".
            if (intent != null) {
                try {
                    val contactUri = intent.data
                    val projection =
                            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)

                    // The returned data URI is queried for the Phone.NUMBER column; a null URI
                    // throws on the !! and is caught, leaving "".
                    val cursor = context.contentResolver.query(contactUri!!, projection,
                            null, null, null)
                    // Only the first row is read, and its number is normalised by
                    // makeValidMobileNumber, so "+98 912 345 6789" becomes "09123456789".
                    if (cursor != null && cursor.moveToFirst()) {
                        val column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val number = cursor.getString(column)
                        phoneNumber = makeValidMobileNumber(number)
                    }
                    cursor?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return phoneNumber
    }


    fun getGsonString(data: Any? = null): String {
        var dataString = ""
        try {
            Log.d(TAG, "getGsonString: ")
            // Gson writes a null argument as the text "null", so the default call returns "null";
            // only a thrown serialisation error gives "".
            dataString = Gson().toJson(data).toString()
        } catch (e: Exception) {

        }
        return dataString
    }

    fun isThisPageNeedToLogin(action: String): Boolean {
        Log.d(TAG, "isThisPageNeedToLogin: ")
        // The seven listed page names are open without login; any other name, including unknown or
        // misspelled ones, needs login. Matching is exact and case-sensitive.
        return when (action) {
            "MainPage", "AboutUsPage", "ContactUsPage",
            "WalletPage", "SettingsPage",
            "FAQPage", "NotificationsPage" -> false
            else -> true
        }

    }

    /**
     * Decodes the given bytes as a UTF-8 string
     */
    @Deprecated("This method id for old homepage")
    fun byteToString(bytes: ByteArray): String {
        Log.d(TAG, "byteToString: ")
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * This is for take screenshot from a view
     */
    fun takeScreenShotOfView(view: View): Bitmap {
        Log.d(TAG, "takeScreenShotOfView: ")
        // Bitmap.createBitmap throws for a view whose width or height is 0, such as one not yet
        // laid out, and this method does not catch it.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        // The background, or white when there is none, fills the canvas first so transparent parts
        // of the view are not left transparent in the image.
        if (bgDrawable != null)
            bgDrawable.draw(canvas)
        else
            canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * This is for copy any text to Clipboard
     */
    fun copyToClipboard(context: Context, text: String) {
        Log.d(TAG, "copyToClipboard: ")
        // The clip label is empty, and the !! throws if no clipboard service is returned.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("", text)
        clipboard!!.setPrimaryClip(clip)
    }

    fun castPersianNumbersToEnglishNumbers(text: String): String {
        Log.d(TAG, "castPersianNumbersToEnglishNumbers: ")
        // Each of the ten Persian digits becomes its ASCII digit, so "۱۲۳" gives "123";
        // Arabic-Indic digits and all other characters pass through unchanged.
        return (text.replace("۰".toRegex(), "0").replace("۱".toRegex(), "1")
                .replace("۲".toRegex(), "2").replace("۳".toRegex(), "3")
                .replace("۴".toRegex(), "4").replace("۵".toRegex(), "5")
                .replace("۶".toRegex(), "6").replace("۷".toRegex(), "7")
                .replace("۸".toRegex(), "8").replace("۹".toRegex(), "9"))
    }

    fun convertDpToPixel(dp: Float, context: Context): Float {
        Log.d(TAG, "convertDpToPixel: ")
        val resources = context.resources
        val metrics = resources.displayMetrics
        // densityDpi divided by the 160 dpi baseline gives the scale: at 480 dpi, 10 dp gives 30
        // px.
        return dp * (metrics.densityDpi / 160f)
    }

    fun pxFromDp(context: Context, dp: Float): Int {
        // Uses the density factor and truncates toward zero: at density 1.5, 3 dp is 4.5 and
        // returns 4.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    fun convertPixelsToDp(px: Float, context: Context): Float {
        Log.d(TAG, "convertPixelsToDp: ")
        // Inverse of convertDpToPixel: at 480 dpi, 30 px gives 10 dp.
        return px / (context.resources.displayMetrics.densityDpi / 160f)
    }

    fun checkDate(startDate: String, endDate: String): Boolean {
        Log.d(TAG, "checkDate: ")
        var check = false
        // The pattern has no zone, so both strings and the current time are read in the device's
        // default time zone.
        val simpleDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        try {
            val sDate = simpleDate.parse(startDate)
            val eDate = simpleDate.parse(endDate)
            val date = Date()
            // Formatting and reparsing now drops its milliseconds, so it compares at the same
            // one-second precision as the inputs.
            val cDate = simpleDate.parse(simpleDate.format(date))

            // Both comparisons are strict, so a current time equal to the start or end gives
            // false; an unparsable string also leaves false.
            if (cDate.compareTo(sDate) > 0 && eDate.compareTo(cDate) > 0) {
                check = true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        Log.i(TAG, "checkDate: $check")
        return check
    }

    fun heightInInches(windowManager: WindowManager): Double {
        Log.d(TAG, "heightInInches: ")
        Log.i(TAG, "heightInInches: ")
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val mWidthPixels = dm.widthPixels
        val mHeightPixels = dm.heightPixels
        val x = mWidthPixels / dm.xdpi.toDouble()
        // Width and height are converted to inches with their own axis dpi, and the root of the
        // sum of squares is the diagonal: 1080 x 1920 px at 480 dpi gives 2.25 and 4 inches, about
        // 4.59 diagonally.
        val screenInches = Math.pow(x, 2.0) + Math.pow(mHeightPixels / dm.ydpi.toDouble(), 2.0)
        return Math.sqrt(screenInches)

    }

    fun setLocaleToEn(context: Context) {
        Log.d(TAG, "setLocaleToEn: ")
        val myLocale = Locale("en")
        // Sets both the JVM default locale, used by formatters here that take no explicit locale,
        // and this context's resource locale, so later lookups through it resolve English
        // resources.
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    fun getPackageName(): String {
        return "com.telnorio.ewano"
    }

    fun getServiceType(code: String, configuration: NewConfigurationEntity): ServiceType {
        Log.d(TAG, "getServiceType: code:$code")
        // Order decides ties: a code in the browser list is BROWSER even if it also appears in the
        // web-view list or among core-service fields, and GROUP is returned only when no earlier
        // check matched. Anything else is NONE, which getAvailableService drops.
        for (service in configuration.browserServices) {
            if (service.code == code) {
                return ServiceType.BROWSER
            }
        }

        for (service in configuration.webViewServices) {
            if (service.code == code) {
                return ServiceType.WEBVIEW
            }
        }

        // The core-service check looks only at declared field names of coreServices, so it is
        // case-sensitive and true even when that field's value is null.
        if (isObjectAvailableInConfigCoreService(configuration.coreServices, code)) {
            Log.i(TAG, "getServiceType: native")
            return ServiceType.NATIVE
        }
        if (code == "GROUP") {
            return ServiceType.GROUP
        }
        return ServiceType.NONE
    }

    fun <R> readClassProperty(instance: Any, propertyName: String): R? {
        // Only fields declared by the runtime class itself are searched, not inherited ones;
        // Kotlin properties appear here under their own names as backing fields.
        val declaredFields = instance.javaClass.declaredFields
        var propertyObject: Field? = null
        for (filed in declaredFields) {
            Log.i(TAG, "readClassProperty: name: ${filed.name} propertyName: $propertyName")
            // Each scanned field is made accessible so private fields can be read.
            filed.isAccessible = true
            if (filed.name == propertyName) {
                propertyObject = filed
                break
            }
        }
        // The cast is unchecked because R is erased, so a wrong type surfaces only when the caller
        // uses the value; a name with no matching field gives null.
        @Suppress("UNCHECKED_CAST")
        return propertyObject?.get(instance) as R
    }

    fun isObjectAvailableInConfigCoreService(instance: Any, propertyName: String): Boolean {
        Log.i(TAG, "isObjectAvailable: instance: $instance")
        Log.i(TAG, "isObjectAvailable: propertyName: $propertyName")
        // Presence of a declared field with exactly that name is enough; the field's value is
        // never read.
        val declaredFields = instance.javaClass.declaredFields
        for (filed in declaredFields) {
            Log.i(TAG, "isObjectAvailable: filed: ${filed.name}")
            if (filed.name == propertyName) {
                Log.d(TAG, "isServiceAvailable: ")
                return true
            }
        }
        Log.d(TAG, "isServiceAvailable: false")
        return false
    }

    /**
     * The filter ignores the positions and dest, and returns a converted copy of each inserted
     * text, which then replaces that inserted text.
     */
    fun toCustomInput() = InputFilter { source, start, end, dest, dstart, dend ->
        AppUtil.castPersianNumbersToEnglishNumbers(source.toString())
    }

    /**
     * Characters at indices 6 to 11 become '*' and the rest are copied, so "1234567890123456"
     * gives "123456******3456". A string of six characters or fewer is unchanged, and a
     * shorter-than-12 one is masked only up to its end.
     */
    fun String.maskBankCard(): String = StringBuilder().apply {
        this@maskBankCard.forEachIndexed { index, c ->
            if ((index in (6..11)))
                append('*')
            else
                append(c)
        }
    }.toString()

    /**
     * Checks for a 16-character card with six digits, six `*` and four digits
     */
    fun String.isMaskBankCard(): Boolean {
        // The length check guards the index reads below; isDigit also accepts non-ASCII digits, so
        // "۱۲۳۴۵۶******۷۸۹۰" passes too.
        if (length != 16) return false
        for (index in 6..11) {
            if (this[index] != '*') return false
        }
        for (index in 0..5) {
            if (!this[index].isDigit()) return false
        }
        for (index in 12..15) {
            if (!this[index].isDigit()) return false
        }
        return true
    }

    /**
     * Only the exact string "DAYS" maps to the fixed Persian suffix, padded with spaces on both
     * sides; any other value, including "days", gives "".
     */
    fun String.toDurationTypeStr() = if (this == "DAYS") " روزه " else ""

    fun dateStrPersianCalender(dateStr: String, getShortDateAndTime: Boolean = true): String {
        Log.i(TAG, "dateStrPersianCalender: $dateStr")
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        var convertedCurrentDate: Date? = null
        try {
            // A parse failure leaves the date null and falls through to the unknown-string branch.
            convertedCurrentDate = dateFormat.parse(dateStr)
        } catch (e: ParseException) {
            Log.e(TAG, "dateStrPersianCalender: ERROR => $e")
            e.printStackTrace()
        }

        if (convertedCurrentDate != null) {
            val persianCalendar = PersianCalendar(convertedCurrentDate.time)
            val formattedCurrentDate: String = if (getShortDateAndTime)
                persianCalendar.persianShortDateTime
            else
                persianCalendar.persianShortDate
            // The formatted text is split on spaces with trailing empty parts dropped; exactly two
            // parts are rejoined as "first - second", so "X Y" becomes "X - Y", while one part or
            // more than two is returned as formatted.
            val formattedCurrentDateSplit = formattedCurrentDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return if (formattedCurrentDateSplit.size == 2)
                formattedCurrentDateSplit[0] + " - " + formattedCurrentDateSplit[1]
            else
                formattedCurrentDate
        } else
            return try {
                // If the string lookup throws, the error is logged and "" is returned.
                App().getString(R.string.unknown)
            } catch (e: Exception) {
                Log.e(TAG, "dateStrPersianCalender: else error: $e")
                ""
            }
    }

    fun getWebViewService(code: String, webView: List<WebViewServicesEntity>): WebViewServicesEntity? {
        Log.d(TAG, "getWebViewService: ")
        // Linear scan returning the first entry with an equal code, or null when none match;
        // getBrowserService does the same over browser entries.
        for (service in webView) {
            if (service.code == code) {
                return service
            }
        }
        return null
    }

    fun getBrowserService(code: String, browser: List<BrowserServicesEntity>): BrowserServicesEntity? {
        Log.d(TAG, "getBrowserService: ")
        for (service in browser) {
            if (service.code == code) {
                return service
            }
        }
        return null
    }

    /**
     * Runs the filtering on Dispatchers.Default and waits for it with await, so the caller gets the
     * finished list. Entries come back in the order of the input list. A null list gives an empty
     * list. An item whose type is NONE is dropped, and so is a WEBVIEW or BROWSER item whose code
     * matches no config entry. Because the work runs on a fresh scope rather than the caller's,
     * cancelling the caller does not cancel it.
     */
    suspend fun getAvailableService(list: List<ServiceCodeEntity>?, configuration: NewConfigurationEntity): MutableList<ServiceCodeEntity> {

        val serviceCode = mutableListOf<ServiceCodeEntity>()
        // async on Dispatchers.Default runs the loop on a background thread; serviceCode is filled
        // only inside the block and read after await, which makes those writes visible to the
        // caller.
        val job = CoroutineScope(Dispatchers.Default).async {
            Log.d("TAG", "getAvailableService: list is: $list")
            list?.forEach { item ->
                Log.i(TAG, "getAvailableService: list item: $item")
                // item.code must be non-null; a null code throws inside the job and await
                // rethrows it in the caller.
                val type = getServiceType(item.code!!, configuration)
                when (type) {
                    ServiceType.NATIVE -> {
                        if (isObjectAvailableInConfigCoreService(configuration.coreServices, item.code!!)) {
                            Log.i(TAG, "getAvailableService: service is native")
                            val coreServiceKey = item.code ?: ""
                            // The field is read by name; if its value is null, the also block is
                            // skipped and the item is dropped even though getServiceType called it
                            // NATIVE.
                            readClassProperty<Any>(configuration.coreServices, coreServiceKey)
                                    ?.also { coreServiceValue ->
                                        Log.i(TAG, "getAvailableService: core service: $coreServiceValue")

                                        // The core-service object must declare fields literally
                                        // named "badge" and "status"; missing ones give null.
                                        val badge = readClassProperty<BadgeEntity>(coreServiceValue, "badge")
                                        Log.i(TAG, "getAvailableService: badge: $badge")

                                        val serviceStatus = readClassProperty<String>(coreServiceValue, "status")
                                        Log.i(TAG, "getAvailableService: serviceStatus: $serviceStatus")

                                        // A badge is kept only when its content is non-empty;
                                        // otherwise an empty BadgeEntity is stored and any colour
                                        // is dropped.
                                        val hasBadge = badge?.content?.isNotEmpty() ?: false
                                        Log.i(TAG, "getAvailableService: has badge: $hasBadge")

                                        val badgeData = if (hasBadge) {
                                            BadgeEntity(badge?.color, badge?.content)
                                        } else {
                                            BadgeEntity()
                                        }
                                        serviceCode.add(ServiceCodeEntity(item.title,
                                                item.code,
                                                item.activeImageUrl,
                                                item.inactiveImageUrl,
                                                serviceStatus,
                                                hasBadge,
                                                badgeData))
                                    }
                        }
                    }
                    ServiceType.WEBVIEW -> {
                        // Every config entry with a matching code adds a result, so a code
                        // repeated in the config yields repeated results.
                        configuration.webViewServices.forEach { service ->
                            if (service.code == item.code) {
                                val status = service.status
                                val badge = service.badge
                                val hasBadge = badge?.content?.isNotEmpty() ?: false
                                val badgeData = if (hasBadge) {
                                    BadgeEntity(badge?.color, badge?.content)
                                } else {
                                    BadgeEntity()
                                }
                                serviceCode.add(ServiceCodeEntity(item.title,
                                        item.code,
                                        item.activeImageUrl,
                                        item.inactiveImageUrl,
                                        status,
                                        hasBadge, badgeData))
                            }
                        }
                    }
                    ServiceType.BROWSER -> {
                        // Same rule as the web-view branch: each matching browser entry adds one
                        // result carrying that entry's status and badge.
                        configuration.browserServices.forEach { service ->
                            if (service.code == item.code) {

                                val status = service.status
                                val badge = service.badge
                                val hasBadge = badge?.content?.isNotEmpty() ?: false
                                val badgeData = if (hasBadge) {
                                    BadgeEntity(badge?.color, badge?.content)
                                } else {
                                    BadgeEntity()
                                }
                                serviceCode.add(ServiceCodeEntity(item.title,
                                        item.code,
                                        item.activeImageUrl,
                                        item.inactiveImageUrl,
                                        status,
                                        hasBadge, badgeData))
                            }
                        }
                    }
                    ServiceType.GROUP -> {
                        // The child list is filtered by a recursive call that awaits its own job;
                        // a null serviceGroups gives an empty child list.
                        val newFilter = getAvailableService(item.serviceGroups, configuration)
                        if (item.code == "GROUP") {
                            // A group entry carries status "ACTIVE", no badge and its filtered
                            // children, and is added even when the child list is empty.
                            serviceCode.add(ServiceCodeEntity(item.title,
                                    item.code,
                                    item.activeImageUrl,
                                    item.inactiveImageUrl,
                                    "ACTIVE",
                                    false, null, newFilter))
                        }
                    }
                    else -> {}
                }
            }
        }
        job.await()
        Log.d(TAG, "getAvailableService: serviceCode: $serviceCode")
        return serviceCode
    }

    fun getPreviousDate(): String {
        // Calendar uses the default time zone, and moving back one year keeps the month and day
        // where that date exists.
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, -1)
        val previousYear = cal.time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateOfPrevYear = dateFormat.format(previousYear)
        // The formatter uses the default locale, which may render Persian digits;
        // castPersianNumbersToEnglishNumbers turns those back into ASCII.
        return castPersianNumbersToEnglishNumbers(dateOfPrevYear)
    }

    /**
     * The view's background must be a GradientDrawable, or the cast throws. The three colours
     * cycle between positions each second and reverse, giving a shimmer. The animator repeats
     * forever until stopAnimation cancels it and fades alpha to 0 over 125 ms.
     */
    fun startAnimation(view: View) {
        Log.i(TAG, "startAnimation: ")
        val start: Int = Color.parseColor("#F3F2F2")
        val mid: Int = Color.parseColor("#ffffff")
        val end = Color.TRANSPARENT
        val colorEvaluator = ArgbEvaluator()

        view.visibility = View.VISIBLE

        val gradient = view.background as GradientDrawable
        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT

        // A 0-to-1 fraction over 1000 ms, repeated forever and reversed each cycle.
        val skeletonAnimator = TimeAnimator.ofFloat(0f, 1f)
        skeletonAnimator.duration = 1000L
        skeletonAnimator.repeatCount = ValueAnimator.INFINITE
        skeletonAnimator.repeatMode = ValueAnimator.REVERSE
        // Each frame blends the colours so each slot moves one place: at fraction 0 the gradient
        // is start, mid, end and at 1 it is end, start, mid, which reads as a light band sliding
        // across.
        skeletonAnimator.addUpdateListener { valueAnimator ->
            val newArray = intArrayOf(
                    colorEvaluator.evaluate(valueAnimator.animatedFraction, start, end) as Int,
                    colorEvaluator.evaluate(valueAnimator.animatedFraction, mid, start) as Int,
                    colorEvaluator.evaluate(valueAnimator.animatedFraction, end, mid) as Int
            )
            gradient.colors = newArray
        }
        // put returns any animator already stored for this view, and cancelling it keeps a single
        // shimmer per view.
        skeletonAnimators.put(view, skeletonAnimator)?.cancel()
        skeletonAnimator.start()
    }

    fun stopAnimation(view: View) {
        Log.i(TAG, "stopAnimation: ")
        // Removing first means a later startAnimation on this view finds no stale entry; a view
        // with no entry is still faded out.
        skeletonAnimators.remove(view)?.cancel()
        // The fade animates the alpha property to 0 from its current value and leaves visibility
        // unchanged.
        val alphaOut = ObjectAnimator.ofFloat(view, "alpha", 0f)
        alphaOut.duration = 125L
        alphaOut.start()
    }

    interface GetImageBitmapFromUrlCallback {
        fun onResult(bitmap: Bitmap)
    }

    fun addZeroPrefixIfNeeded(phoneNumber: String): String {
        try {
            // Empty input is returned as is; otherwise a 0 is added only when missing, so "912"
            // becomes "0912".
            if (phoneNumber.isNotEmpty() && phoneNumber[0] != '0')
                return "0$phoneNumber"
            else
                return phoneNumber
        } catch (e: Exception) {
            Log.e(TAG, "addZeroPrefixIfNeeded: ", e)
        }
        return phoneNumber
    }

    fun isLowerThanServerVersion(versionName: String,
                                 versionFromConfig: String,
                                 isForceUpdate: Boolean = true): Boolean {
        Log.i(TAG, "configVersionIsBiggerThanLocalVersion: ")
        // Each dot-separated part keeps only its digits before toInt, so "1.4.10-beta" reads as 1,
        // 4, 10. A part with no digits makes toInt throw and fewer than three parts make the index
        // reads throw, and neither is caught; parts after the third are ignored.
        val localVersionNameArray = versionName.split(".").map { item ->
            item.filter { it.isDigit() }.toInt()
        }
        val configVersionArray = versionFromConfig.split(".").map { item ->
            item.filter { it.isDigit() }.toInt()
        }

        val localVersionDigit1 = localVersionNameArray[0]
        val localVersionDigit2 = localVersionNameArray[1]
        val localVersionDigit3 = localVersionNameArray[2]


        Log.i(TAG, "isLowerThanServerVersion: localVersion => Major => $localVersionDigit1  Minor => $localVersionDigit2 Patch => $localVersionDigit3")

        val serverVersionDigit1 = configVersionArray[0]
        val serverVersionDigit2 = configVersionArray[1]
        val serverVersionDigit3 = configVersionArray[2]

        Log.i(TAG, "isLowerThanServerVersion: serverVersion => Major => $serverVersionDigit1  Minor => $serverVersionDigit2 Patch => $serverVersionDigit3")

        // Compares major, then minor, then patch, true only when local is strictly lower: 1.4.9
        // against 1.5.0 is true at the minor step, 2.0.0 against 1.9.9 is false at the major step,
        // and equal versions are false.
        if (localVersionDigit1 < serverVersionDigit1) {
            return true
        } else if (localVersionDigit1 == serverVersionDigit1) {
            if (localVersionDigit2 < serverVersionDigit2) {
                return true
            } else if (localVersionDigit2 == serverVersionDigit2) {
                if (isForceUpdate) {
                    return localVersionDigit3 < serverVersionDigit3
                } else {
                    return localVersionDigit3 < serverVersionDigit3
                }
            } else return false
        } else {
            return false
        }
    }

    fun Context.getPackageInfo(): PackageInfo = when {
        // From API 33 the PackageInfoFlags overload is used and older versions use the int-flags
        // overload; both request no extra data.
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU -> {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        }
        else -> packageManager.getPackageInfo(packageName, 0)
    }

    fun provideBalancesString(balancesIds: ArrayList<String>?): String {
        Log.i(TAG, "provideBalancesString: ")
        try {
            // Items are joined with commas and no spaces, so ["a", "b", "c"] gives "a,b,c"; null
            // or empty gives "", and empty items are kept, so ["a", ""] gives "a,".
            if (balancesIds.isNullOrEmpty()) return ""
            val idList = StringBuilder()
            balancesIds.forEachIndexed { index, item ->
                idList.append(item)
                if (index != balancesIds.lastIndex)
                    idList.append(",")
            }
            return idList.toString()
        } catch (e: Exception) {
            Log.e(TAG, "provideBalancesString: failure", e)
        }
        return ""
    }
    fun isInTestEnvironment(): Boolean {
        val result = try {
            // getInstrumentation throws when no instrumentation is registered, as in a normal app
            // run, and the catch turns that into false.
            val instr = InstrumentationRegistry.getInstrumentation()
            // True only when the instrumentation's own package differs from the target package, as
            // with a separate test APK.
            if (instr != null) instr.targetContext.packageName != instr.context.packageName
            else false
        } catch (e: Exception) {
            false
        }
        Log.i(TAG, "isInTestEnvironment: result: $result")
        return result
    }

}
