/*
 * Stateless helpers gathered in AppUtil's companion object: checksum checks for bill, payment and
 * postal codes, phone-number and digit normalisation, intent launchers for dialing, sharing, mail
 * and web pages, unit conversion, and parsing or comparing timestamps in the
 * "yyyy-MM-dd'T'HH:mm:ss" layout. Image sharing runs as a chain: takeScreenShotOfView renders a
 * view to a bitmap, saveImageBitmap writes it to one fixed cache file and turns it into a
 * FileProvider URI, and a share method wraps that URI in an ACTION_SEND intent. Payment-id
 * validation finishes by calling the bill-id check on the joined strings. The only shared value is
 * TAG. Most helpers catch their own exceptions and fall back to an empty or default result.
 */
package com.telnorio.hazer.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.ContactsContract
import android.text.Editable
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.core.content.FileProvider

import com.telnorio.hazer.R
import com.telnorio.hazer.util.calendar.PersianCalendar
import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

class AppUtil {
    companion object {
        val TAG: String = AppUtils::class.java.simpleName

        /**
         * Builds a TLSv1.2 context that uses the platform's default X509 trust manager and
         * installs it on the given builder. Calling init with a null KeyStore loads the system
         * trust store. If no X509 manager exists, first{} throws. That and any other failure is
         * printed, and the builder keeps its previous socket factory.
         */
        fun useUnsafeMethodForDebugging(okHttpClient: OkHttpClient.Builder) {
            try {
                // Use the platform's default trust manager to validate certificate chains
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
                val x509TrustManager = trustManagers.first { it is X509TrustManager } as X509TrustManager

                // Install the default trust manager
                val sslContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, arrayOf<TrustManager>(x509TrustManager), SecureRandom())

                // Create an ssl socket factory with the default trust manager
                val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory
                okHttpClient.sslSocketFactory(sslSocketFactory, x509TrustManager)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The last digit is a check digit over the others. The remaining digits are read right to
         * left with weights that cycle 2,3,4,5,6,7,2,… and summed. A sum mod 11 of 0 or 1 expects
         * 0; otherwise it expects 11 minus the remainder. Example "1234560": the reversed digits
         * 6,5,4,3,2,1 give 12+15+16+15+12+7=77, and 77 mod 11 is 0, so it is valid. A non-digit
         * character makes parseInt throw to the caller.
         */
        fun checkBillIdIsCorrect(billId: String, isLengthImportant: Boolean = true): Boolean {

            // With isLengthImportant false, any length is accepted. checkPayIdIsCorrect relies on
            // this to validate the joined bill and pay strings.
            if (isLengthImportant && billId.length !in 6..13)
                return false

            var multiply = 1
            val cheksum = billId.dropLast(1).map { number -> Integer.parseInt(number.toString()) }.reversed()
                .map { dig ->
                    if (multiply >= 7) multiply = 1 //right to left
                    multiply++
                    dig * multiply
                }.fold(0) { foldsumplus, sumArr ->
                    foldsumplus + sumArr
                }.let {
                    when (it % 11) {
                        0, 1 -> 0
                        else -> 11 - (it % 11)
                    }
                }
            return Integer.parseInt(billId.takeLast(1)) == cheksum
        }

        /**
         * Two stages. First, the second-to-last pay digit must equal the weighted mod-11 check
         * over all pay digits except the last two. Then billId + payId is checked as one number,
         * so the final pay digit acts as a check digit over the whole concatenation.
         */
        fun checkPayIdIsCorrect(payId: String, billId: String): Boolean {
            //aval payid ro besanjim
            if (payId.length !in 6..13) return false
            if (billId.length !in 6..13) return false

            var multiply = 1
            val checksumPayId = payId.dropLast(2).map { number -> Integer.parseInt(number.toString()) }.reversed()
                .map { dig ->
                    if (multiply >= 7) multiply = 1
                    multiply++
                    dig * multiply
                }.fold(0) { foldsumplus, sumArr ->
                    foldsumplus + sumArr
                }.let {
                    when (it % 11) {
                        0, 1 -> 0
                        else -> 11 - (it % 11)
                    }
                }
            // Indexes the second-to-last character, which is the pay id's own check digit. The
            // last digit is left for the combined check.
            if (Integer.parseInt(payId[payId.length - 2].toString()) == checksumPayId) {
                //payid ok shod
                //ham billid ham payid directly :D
                return checkBillIdIsCorrect(billId + payId, false)
            }
            return false
        }

        /**
         * True only when a running process named after this package reports IMPORTANCE_FOREGROUND.
         * A null process list, or any exception, gives false.
         */
        fun isAppInForeground(context: Context): Boolean {
            Log.d(TAG, "isAppInForeground: ")
            try {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val appProcesses: List<ActivityManager.RunningAppProcessInfo> = activityManager.runningAppProcesses
                    ?: return false
                val packageName = context.packageName
                for (appProcess in appProcesses) {
                    if (appProcess.processName==packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            return false
        }

        /**
         * Names without a slash are looked up under the sampleJson asset folder; names with a
         * slash are used as a full asset path. The buffer is sized by available() and filled by a
         * single read. Any failure returns an empty string.
         */
        fun getFileText(context:Context,fileName: String): String {
            Log.d(TAG, "getFileText: ")
            var json = ""
            try {
                val input: InputStream = context.assets.open(if (fileName.contains("/")) fileName else "sampleJson/$fileName")
                val size = input.available()
                val buffer = ByteArray(size)
                input.read(buffer)
                input.close()
                json = String(buffer)
            }catch (e:Exception){
                e.printStackTrace()
            }
            return json
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
         * There is no try block, so a missing dialer app throws to the caller.
         */
        fun callNumber(number: String, activity: Activity) {
            Log.d(TAG, "callNumber: ")
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            activity.startActivity(intent)
        }

        /**
         * Reads the NUMBER column of the first row at the contact URI returned by a picker, then
         * normalises it with makeValidMobileNumber. A failed result, a null intent, a null URI
         * (which makes !! throw and be caught) or an empty cursor all give "".
         */
        fun getPhoneNumberFromActivityResult(context: Activity, resultCode: Int, intent: Intent?): String {
            Log.d(TAG, "getPhoneNumberFromActivityResult: ")
            var phoneNumber = ""
            if (resultCode == Activity.RESULT_OK && intent != null) {
                try {
                    val contactUri: Uri? = intent.data
                    val projection: Array<String> = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val cursor = context.contentResolver.query(
                        contactUri!!,
                        projection,
                        null,
                        null,
                        null
                    )
                    // If the cursor returned is valid, get the phone number
                    if (cursor != null && cursor.moveToFirst()) {
                        val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val number: String = cursor.getString(numberIndex)
                        phoneNumber = makeValidMobileNumber(number)
                    }
                    cursor?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return phoneNumber
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK on the chooser lets this run from a non-Activity context.
         * shareCaption builds the same intent.
         */
        fun inviteFriends(context: Context, text: String) {
            Log.d(TAG, "inviteFriends: ")
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            val chooserIntent = Intent.createChooser(shareIntent, context.getString(R.string.sendVia))
            chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(chooserIntent)
        }

        /**
         * The address goes into a mailto URI for ACTION_SENDTO. Subject and body extras are added
         * only when they are non-null and non-empty. The chooser has no NEW_TASK flag, so starting
         * it from a non-Activity context fails; that failure is caught and only printed.
         */
        fun sendEmailIntent(context: Context, emailAddress: String, subject: String?, body: String?) {
            Log.d(TAG, "sendEmailIntent: ")
            try {
                val intent = Intent(
                    Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", emailAddress, null)
                )
                if (!subject.isNullOrEmpty()){
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                }
                if (!body.isNullOrEmpty()){
                    intent.putExtra(Intent.EXTRA_TEXT, body)
                }
                context.startActivity(Intent.createChooser(intent, "Send email..."))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * When no installed app can view the URL, the ActivityNotFoundException is caught, and
         * nothing opens.
         */
        fun openWebPage(pageUrl: String, activity: Activity) {
            Log.d(TAG, "openWebPage: ")
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(pageUrl)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Strips spaces, turns a +98 prefix into 0, and adds a leading 0 when it is missing. For
         * example, "+98 912 345 6789" and "9123456789" both become "09123456789". An empty string
         * throws on result[0], so the input comes back unchanged.
         */
        fun makeValidMobileNumber(mobileNumber: String): String {
            Log.d(TAG, "makeValidMobileNumber: ")
            var result = mobileNumber
            return try {
                result = result.replace(" ", "").replace("+98", "0")
                if (result[0] != '0') result = "0$result"
                result
            } catch (e: Exception) {
                e.printStackTrace()
                mobileNumber
            }
        }

        /**
         * Strips spaces and +98. Any 11-character result then loses its first character. For
         * example, "09123456789" becomes "9123456789", and "+98 912 345 6789" is already 10
         * characters long and stays "9123456789".
         */
        fun getStandardMobileNumber(mobileNumber: String): String {
            Log.d(TAG, "getStandardMobileNumber: ")
            var result = mobileNumber
            return try {
                result = result.replace(" ", "").replace("+98", "")
                if (result.length == 11) result = result.substring(1)
                result
            } catch (e: Exception) {
                e.printStackTrace()
                mobileNumber
            }
        }

        /**
         * Only spaces and the +98 prefix are removed; no leading zero is added or dropped.
         */
        fun getStandardPhoneNumber(phoneNumber: String): String {
            Log.d(TAG, "getStandardPhoneNumber: ")
            var result = phoneNumber
            return try {
                result = result.replace(" ", "").replace("+98", "")
                result
            } catch (e: Exception) {
                e.printStackTrace()
                phoneNumber
            }
        }

        /**
         * The Activity overload of saveImageBitmap is chosen here. The read-URI grant lets the
         * receiving app open the FileProvider file. If the URI is null, the share still starts
         * with a null stream extra.
         */
        fun shareImageUri(activity: Activity, view: View) {
            Log.d(TAG, "shareImageUri: ")
            try {
                val share = Intent(Intent.ACTION_SEND)
                val uri = saveImageBitmap(activity, takeScreenShotOfView(view))
                share.putExtra(Intent.EXTRA_STREAM, uri)
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                share.type = "image/png"
                activity.startActivity(share)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun shareCaption(context: Context, text: String) {
            Log.d(TAG, "shareCaption: ")
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            val chooserIntent = Intent.createChooser(shareIntent, context.getString(R.string.sendVia))
            chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(chooserIntent)
        }

        /**
         * Builds the intent but does not start it; the caller must launch it, for example through
         * a chooser.
         */
        fun shareImageUriAndCaption(context: Context, view: View, caption: String): Intent {
            val uri = saveImageBitmap(context, takeScreenShotOfView(view))
            val share = Intent(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_TEXT, caption)
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.type = "image/png"
            return share
        }

        /**
         * Every call overwrites the same cache/images/tempImage.png, so a later share replaces the
         * image of an earlier one. PNG is lossless, so the quality value 90 has no effect. Only
         * IOException is caught, and then the result is null. The authority string must match the
         * FileProvider declared for the app, or getUriForFile throws.
         */
        private fun saveImageBitmap(context: Context, image: Bitmap): Uri? {
            val imagesFolder = File(context.cacheDir, "images")
            var uri: Uri? = null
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
         * Same steps as the Context overload, with an extra log line. Kotlin picks this one
         * whenever the argument's static type is Activity.
         */
        private fun saveImageBitmap(activity: Activity, image: Bitmap): Uri? {
            Log.d(TAG, "saveImageBitmap: ")
            val imagesFolder = File(activity.cacheDir, "images")
            var uri: Uri? = null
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

        /**
         * Keeps only the digits, then parses them as an English-locale number. Going through a
         * number drops leading zeros, so "0912 345" becomes "912345". Input with no digits makes
         * parse throw, and the method returns "".
         */
        fun convertPersianNumberToEnglishAndRemoveZeroAtIndex0(it: String): String {
            Log.d(TAG, "convertPersianNumberToEnglish: ")
            val formatter = NumberFormat.getInstance(Locale.ENGLISH)
            return try {
                formatter.parse(keepOnlyNumbers(it)).toString()
            } catch (e:Exception){
                e.printStackTrace()
                ""
            }
        }

        /**
         * Collects, in order, every ASCII, Extended Arabic-Indic (Persian) and Arabic-Indic digit,
         * and drops every other character. The digits are copied as they are, not converted: "Tel
         * ۰۹۱-2" yields "۰۹۱2".
         */
        fun keepOnlyNumbers(text:String): String {
            Log.d(TAG, "keepOnlyNumbers: ")
            val pattern = "[0-9]|[۰-۹]|[٠١٢٣٤٥٦٧٨٩]"
            var result = ""
            val p: Pattern = Pattern.compile(pattern, Pattern.MULTILINE)
            val m: Matcher = p.matcher(text)
            while (m.find()) {
                result += m.group(0)
            }
            return result
        }

        /**
         * Gson serialises a null argument as the text "null". Any serialisation exception is
         * swallowed, and the method returns "".
         */
        fun getGsonString(obj: Any? = null): String {
            var result = ""
            try {
                Log.d(TAG, "getGsonString: ")
                result = Gson().toJson(obj).toString()
            } catch (e: Exception) {
            }
            return result
        }

        /**
         * Single-method callback that receives a Bitmap.
         */
        interface GetImageBitmapFromUrlCallback {
            fun onResult(bitmap: Bitmap)
        }

        /**
         * The view must already be laid out. A zero width or height makes createBitmap throw. The
         * background drawable is drawn first, or a white fill when there is none, so transparent
         * areas do not come out black in the PNG.
         */
        fun takeScreenShotOfView(view: View): Bitmap {
            Log.d(TAG, "takeScreenShotOfView: ")
            val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(returnedBitmap)
            val bgDrawable: Drawable? = view.background
            if (bgDrawable != null) {
                bgDrawable.draw(c)
            } else {
                c.drawColor(Color.WHITE)
            }
            view.draw(c)
            return returnedBitmap
        }

        /**
         * Replaces only the Persian digits ۰ to ۹. Arabic-Indic digits such as ٣ pass through
         * unchanged.
         */
        fun castPersianNumbersToEnglishNumbers(text: String): String {
            Log.d(TAG, "castPersianNumbersToEnglishNumbers: ")
            return text.replace("۰", "0")
                .replace("۱", "1")
                .replace("۲", "2")
                .replace("۳", "3")
                .replace("۴", "4")
                .replace("۵", "5")
                .replace("۶", "6")
                .replace("۷", "7")
                .replace("۸", "8")
                .replace("۹", "9")
        }

        /**
         * Returns a new SpannableStringBuilder built from the plain text. Any spans on the input
         * Editable are lost, and the input itself is not modified.
         */
        fun castPersianNumbersToEnglishNumbers(text: Editable): Editable {
            Log.d(TAG, "castPersianNumbersToEnglishNumbers: ")
            return text.toString().replace("۰", "0")
                .replace("۱", "1")
                .replace("۲", "2")
                .replace("۳", "3")
                .replace("۴", "4")
                .replace("۵", "5")
                .replace("۶", "6")
                .replace("۷", "7")
                .replace("۸", "8")
                .replace("۹", "9")
                .let {  SpannableStringBuilder(it) }
        }

        /**
         * Scales by densityDpi/160, where DENSITY_DEFAULT is 160. For example, 8 dp on a 480 dpi
         * screen gives 8 × 3 = 24 px.
         */
        fun convertDpToPixel(dp: Float, context: Context): Float {
            Log.d(TAG, "convertDpToPixel: ")
            return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }

        /**
         * Uses the density factor instead of densityDpi, and toInt truncates. For example, 10 dp
         * at a density of 2.625 is 26.25, which becomes 26.
         */
        fun pxFromDp(context: Context, dp: Float): Int {
            return (dp * context.getResources().getDisplayMetrics().density).toInt()
        }

        /**
         * Inverse of convertDpToPixel: 24 px at 480 dpi gives 8 dp.
         */
        fun convertPixelsToDp(px: Float, context: Context): Float {
            Log.d(TAG, "convertPixelsToDp: ")
            return px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }

        /**
         * Reads two-digit year and month fields by position from the server string (chars 2–3 and
         * 5–6) and from the local clock formatted the same way. It returns server minus local for
         * each field, as strings. For example, a server year one ahead and a month ten lower gives
         * year "1" and month "-10". The month is not carried into the year.
         */
        fun calculateDeltaTime(serverTime: String): Map<String, String> {
            Log.d(TAG, "calculateDeltaTime: ")
            val deltaTimeMap = mutableMapOf<String, String>()
            val localDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

            try {
                // Both strings hold two year digits followed by two month digits
                val serverMonthAndYear = "${serverTime.substring(2, 4)}${serverTime.substring(5, 7)}"
                val currentLocalDate = "${localDate.format(Date()).substring(2, 4)}${localDate.format(Date()).substring(5, 7)}"

                val deltaTimeYear = (Integer.parseInt(serverMonthAndYear.substring(0, 2)) - Integer.parseInt(currentLocalDate.substring(0, 2))).toString()
                val deltaTimeMonth = (Integer.parseInt(serverMonthAndYear.substring(2, 4)) - Integer.parseInt(currentLocalDate.substring(2, 4))).toString()

                deltaTimeMap["month"] = deltaTimeMonth
                deltaTimeMap["year"] = deltaTimeYear
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return deltaTimeMap
        }

        /**
         * Returns the raw two-digit month and year substrings with no arithmetic. A string shorter
         * than 7 characters throws to the caller.
         */
        fun extractYearAndMonth(serverTime: String): Map<String, String> {
            Log.d(TAG, "calculateDeltaTime: ")
            val deltaTimeMap = mutableMapOf<String, String>()

            try {
                deltaTimeMap["month"] = serverTime.substring(5, 7)
                deltaTimeMap["year"] = serverTime.substring(2, 4)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return deltaTimeMap
        }

        /**
         * Strict bounds: the current time must be after startDate and before endDate, so a time
         * equal to either bound gives false. Unparseable input also gives false.
         */
        fun checkDate(
            startDate: String,
            endDate: String,
        ): Boolean {
            Log.d(TAG, "checkDate: ")
            val simpleDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            var check = false
            try {
                val start: Date = simpleDate.parse(startDate)
                val end: Date = simpleDate.parse(endDate)
                // Formatting and re-parsing the current time drops its milliseconds, so it matches
                // the whole-second precision of the parsed bounds.
                val current: Date = simpleDate.parse(simpleDate.format(Date()))
                check = (current.compareTo(start) > 0 && end.compareTo(current) > 0)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            Log.i(TAG, "checkDate: $check")
            return check
        }

        /**
         * Same check as checkDate, but ts stands in for the current time, so the result does not
         * depend on the device clock.
         */
        fun checkDateWithServer(
            startDate: String,
            endDate: String,
            ts: String
        ): Boolean {
            Log.d(TAG, "checkDateWithServer: ")
            val simpleDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            var check = false
            try {
                val start: Date = simpleDate.parse(startDate)
                val end: Date = simpleDate.parse(endDate)
                val current: Date = simpleDate.parse(ts)
                check = (current.compareTo(start) > 0 && end.compareTo(current) > 0)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            Log.i(TAG, "checkDate: $check")
            return check
        }

        /**
         * Returns the screen diagonal in inches: width and height are each converted with their
         * own dpi, and then Pythagoras is applied. For example, 1080×1920 px at 480 dpi is 2.25 by
         * 4.0 inches, which gives about 4.59.
         */
        fun heightInInches(windowManager:WindowManager): Double {
            Log.d(TAG, "heightInInches: ")
            Log.i(TAG, "heightInInches: ")
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            val mWidthPixels = dm.widthPixels
            val mHeightPixels = dm.heightPixels
            val x = (Math.pow((mWidthPixels / dm.xdpi).toDouble(), 2.0))
            val y = (Math.pow((mHeightPixels / dm.ydpi).toDouble(), 2.0))
            val screenInches = Math.sqrt(x + y)
            return screenInches
        }

        /**
         * Changes the JVM default locale and the resources configuration of the given context.
         * Other contexts keep their own configuration.
         */
        fun setLocaleToEn(context:Context) {
            Log.d(TAG, "setLocaleToEn: ")
            val myLocale = Locale("en")
            Locale.setDefault(myLocale)
            val conf = Configuration()
            conf.locale = myLocale
            context.resources.updateConfiguration(conf, context.resources.displayMetrics)
        }

        /**
         * Logs the value returned by FileUtils.deleteFolder for the cache directory.
         */
        fun clearCache(context: Context) {
            Log.d(TAG, "clearCache: ")
            val numDeletedFiles = FileUtils.deleteFolder(context.cacheDir)
            Log.d(TAG, "clearCache: $numDeletedFiles files deleted")
        }

        /**
         * An empty string returns true. Character.isDigit also accepts Persian and other Unicode
         * decimal digits.
         */
        fun checkStringIsNumeric(string: String) = (string.all { Character.isDigit(it) })

        /**
         * With lock true, every given view is disabled and made non-clickable and non-focusable;
         * false restores all three.
         */
        fun lockViews(lock:Boolean,vararg views: View){
            views.forEach {
                it.isEnabled = !lock
                it.isClickable = !lock
                it.isFocusable = !lock
            }
        }

        /**
         * Returns a fixed Persian word for each index from 0 to 12, and an empty string for any
         * other index.
         */
        fun returnStringFromIndex(index:Int):String{
            return when(index){
                0 ->"اول"
                1 ->"دوم"
                2 ->"سوم"
                3 ->"چهارم"
                4 ->"پنجم"
                5 ->"ششم"
                6 ->"هفتم"
                7 ->"هشتم"
                8 ->"نهم"
                9 ->"دهم"
                10 ->"یازدهم"
                11 ->"دوازدهم"
                12 ->"سیزدهم"
                else-> ""
            }
        }

        // validation post code
        fun isValidPostalCode(postalCode: String): Boolean {
            // 1. تعداد کاراکترها باید 10 باشد
            if (postalCode.length != 10) {
                return false
            }

            // 2. نباید توسط هیچ رقمی تکرار شده باشد
            if (postalCode.all { it == postalCode[0] }) {
                return false
            }

            // 3. پنج رقم اول نباید رقم 0 و 2 را داشته باشد
            val firstFiveDigits = postalCode.substring(0, 5)
            if (firstFiveDigits.contains('0') || firstFiveDigits.contains('2')) {
                return false
            }

            // 4. رقم با کد 4 نباید رقم 5 را داشته باشد
            if (postalCode[4] == '5') {
                return false
            }

            // 5. چهار رقم آخر BranchCode-Code
            val branchCodeAndCode = postalCode.substring(6)
            if (!branchCodeAndCode.all { it.isDigit() }) {
                return false
            }

            // 6. رقم Code نباید صفر باشد
            if (branchCodeAndCode == "0000") {
                return false
            }

            // 7. کاراکتر کد 5 صفر نباشد
            if (postalCode[5] == '0') {
                return false
            }

            return true
        }

        /**
         * Finds the year's position in a 33-year cycle counted from 1342. Positions 0, 4, …, 28
         * count as leap: 1346 gives 4, which is true, and 1375 gives 33 mod 33 = 0, which is also
         * true. Years before 1342 give a negative remainder and therefore false.
         */
        private fun isPersianLeapYear(): Boolean {
            val persianLeapYears = listOf(0, 4, 8, 12, 16, 20, 24, 28)
            val persianCalendar = PersianCalendar()
            val persianYear = persianCalendar.persianYear

            // Position of the year inside the 33-year cycle starting at 1342
            val relevantDigits = persianYear - 1342

            return persianLeapYears.contains(relevantDigits % 33)
        }

        // adding days to the date
        fun addDaysToDate(dateStr: String, daysToAdd: Int): String {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val date = dateFormat.parse(dateStr) ?: return dateStr

            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_YEAR, daysToAdd)

            return dateFormat.format(calendar.time)
        }

        // comparing two dates
        fun compareDates(dateStr1: String, dateStr2: String): Int {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val dateObj1 = dateFormat.parse(dateStr1) ?: return -1
            val dateObj2 = dateFormat.parse(dateStr2) ?: return -1
            return dateObj1.compareTo(dateObj2)
        }
    }
}
