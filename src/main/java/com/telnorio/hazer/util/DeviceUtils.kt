/*
 * Collects device facts and connectivity state as stateless functions on a singleton object. Build
 * fields, display metrics, network state and biometric status are read synchronously and returned
 * directly. The advertising id and the internet check run on background threads and answer through
 * listener interfaces instead of return values. If the advertising id cannot be read, the code
 * falls back to getDeviceUniqueId, and the catch paths there and in getAppVersion fall back to
 * getRandomString. Both biometric helpers call BiometricManager.canAuthenticate and differ only in
 * which result code they single out.
 */
package com.telnorio.hazer.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.Log
import androidx.biometric.BiometricManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.net.InetAddress
import java.util.Random

object DeviceUtils {
    private const val TAG = "DeviceUtils"

    fun getDeviceCompany(): String {
        return Build.MANUFACTURER
    }

    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    fun getDeviceModel(): String {
        return Build.MODEL
    }

    fun getAndroidSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * getMetrics fills the new DisplayMetrics with the pixel size of the activity's default
     * display, and width or height is read from it.
     */
    fun getScreenWidth(activity: Activity): Int {
        Log.d(TAG, "getScreenWidth: ")
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun getScreenHeight(activity: Activity): Int {
        Log.d(TAG, "getScreenHeight: ")
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    fun getAppVersion(): String? {
        return try {
            Log.d(TAG, "getAppVersion: ")
            "test"
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback length is random from 0 to 16 characters, because getRandomString draws
            // its length with nextInt(17).
            getRandomString(17)
        }
    }

    private fun getDeviceUniqueId(): String {
        return try {
            Log.d(TAG, "getDeviceUniqueId: ")
            "test"
        } catch (e: Exception) {
            getRandomString(17)
        }
    }

    /**
     * dsId is called on the background thread that ran the lookup, so a caller must switch to the
     * main thread before touching views.
     */
    interface GetDeviceAdsIdListener {
        fun dsId(adsId: String?)
    }

    fun getDeviceAdsId(activity: Activity, listener: GetDeviceAdsIdListener) {
        Log.d(TAG, "getDeviceAdsId: ")
        // The advertising id must be fetched off the main thread.
        AsyncTask.execute {
            var useId: String? = null
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity)
                useId = adInfo.id
                // A null id from the ad service is replaced with the device id, so the listener
                // gets a String from getDeviceUniqueId instead of null.
                if (useId == null) {
                    useId = getDeviceUniqueId()
                }
                listener.dsId(useId)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from getAdvertisingIdInfo ends in the same device-id fallback.
                listener.dsId(getDeviceUniqueId())
            }
        }
    }

    /**
     * This reports whether the WiFi radio is enabled, not whether it is connected to a network.
     */
    fun isWifiOn(context: Application): Boolean {
        Log.d(TAG, "isWifiOn: ")
        val wifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }

    fun isOnline(context: Context): Boolean {
        Log.d(TAG, "isOnline: ")
        val connMgr = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, and that gives false.
        val networkInfo = connMgr.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * type is a ConnectivityManager constant and subType a TelephonyManager constant. For example,
     * TYPE_WIFI gives true for any subType, TYPE_MOBILE with NETWORK_TYPE_EDGE gives false, and
     * with NETWORK_TYPE_LTE gives true.
     */
    fun isConnectionFast(type: Int, subType: Int): Boolean {
        Log.d(TAG, "isConnectionFast: ")
        return if (type == ConnectivityManager.TYPE_WIFI) {
            true
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            // The 2G-era subtypes (GPRS, EDGE, CDMA, 1xRTT, iDEN) count as slow and the 3G/4G ones
            // as fast; any subtype not listed here falls to else and counts as slow.
            when (subType) {
                TelephonyManager.NETWORK_TYPE_1xRTT -> false
                TelephonyManager.NETWORK_TYPE_CDMA -> false
                TelephonyManager.NETWORK_TYPE_EDGE -> false
                TelephonyManager.NETWORK_TYPE_EVDO_0 -> true
                TelephonyManager.NETWORK_TYPE_EVDO_A -> true
                TelephonyManager.NETWORK_TYPE_GPRS -> false
                TelephonyManager.NETWORK_TYPE_HSDPA -> true
                TelephonyManager.NETWORK_TYPE_HSPA -> true
                TelephonyManager.NETWORK_TYPE_HSUPA -> true
                TelephonyManager.NETWORK_TYPE_UMTS -> true
                TelephonyManager.NETWORK_TYPE_EHRPD -> true
                TelephonyManager.NETWORK_TYPE_EVDO_B -> true
                TelephonyManager.NETWORK_TYPE_HSPAP -> true
                TelephonyManager.NETWORK_TYPE_IDEN -> false
                TelephonyManager.NETWORK_TYPE_LTE -> true
                else -> false
            }
        } else {
            // Any other connection type, such as ethernet or bluetooth, counts as slow.
            false
        }
    }

    /**
     * check that device connet to network or not
     */
    fun isConnectedToInternet(
        listener: InternetConnectionCallback
    ) {
        Log.d(TAG, "isConnectedToInternet: ")
        try {
            // A new task is built on each call, and its result reaches the listener later on the
            // main thread; if starting it throws, isDisconnect is called at once on the calling
            // thread.
            CheckInternetConnectionTask(listener).execute()
        } catch (ex: Exception) {
            ex.printStackTrace()
            listener.isDisconnect()
        }
    }

    /****
     * CheckInternetConnectionTask for chcek having internet connection or not
     */
    private class CheckInternetConnectionTask(
        val listener: InternetConnectionCallback
    ) : AsyncTask<Any?, Any?, Boolean?>() {
        private val TAG = "CheckInternetConnectionTask"

        /**
         * Runs on a worker thread because a host lookup is network I/O, which Android forbids on
         * the main thread. Any exception from the lookup, such as an unresolved host, gives false.
         */
        override fun doInBackground(vararg params: Any?): Boolean? {
            Log.d(TAG, "doInBackground: ")
            return try {
                val ipAddr =
                    InetAddress.getByName("google.com")
                !"".equals(ipAddr)
            } catch (ex: Exception) {
                ex.printStackTrace()
                false
            }
        }

        /**
         * Runs on the main thread after doInBackground, and both null and false lead to
         * isDisconnect.
         */
        override fun onPostExecute(result: Boolean?) {
            Log.d(TAG, "onPostExecute: ")
            if (result != null && result) {
                listener.isConnect()
            } else {
                listener.isDisconnect()
            }
        }
    }

    /**
     * isConnect follows a lookup that completed without an exception, and isDisconnect follows a
     * failed lookup or a task that could not start.
     */
    interface InternetConnectionCallback {
        fun isConnect()
        fun isDisconnect()
    }

    /**
     * get a random string shorter than [len]
     *
     * @return a string
     */
    private fun getRandomString(len: Int): String {
        Log.d(TAG, "getRandomString: ")
        return try {
            val generator = Random()
            val randomStringBuilder = StringBuilder()
            // nextInt(len) yields 0 to len - 1, so the result can be empty. A len of zero or less
            // makes nextInt throw, and the catch then returns the fixed message.
            val randomLength = generator.nextInt(len)
            var tempChar: Char
            for (i in 0 until randomLength) {
                // nextInt(96) + 32 covers character codes 32 through 127.
                tempChar = (generator.nextInt(96) + 32).toChar()
                randomStringBuilder.append(tempChar)
            }
            randomStringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "something go wrong in making random key"
        }
    }

    fun isBiometricHardwareAvailable(context: Context):Boolean{
        Log.d(TAG, "isBiometricHardwareAvailable: ")
        val biometricManager: BiometricManager = BiometricManager.from(context)
        val authCode = biometricManager.canAuthenticate()
        Log.i(TAG, "isBiometricHardwareAvailable - auth code is : ${authCode} ")
        // Only BIOMETRIC_ERROR_NO_HARDWARE gives false. Every other code, including hardware that
        // is present but unavailable or has nothing enrolled, gives true.
        when (authCode) {
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                //returned when the device has no biometric hardware
                return false
            }

        }
        return true
    }

    fun userDidNoEnableBiometricOptionsYet(context: Context):Boolean{
        Log.d(TAG, "userDidNoEnableBiometricOptionsYet: ")
        val biometricManager: BiometricManager = BiometricManager.from(context)
        val authCode = biometricManager.canAuthenticate()
        Log.i(TAG, "userDidNoEnableBiometricOptionsYet - auth code is : ${authCode} ")
        // This is true only for BIOMETRIC_ERROR_NONE_ENROLLED. Success, missing hardware and other
        // errors all give false, so false alone cannot tell them apart.
        when (authCode) {
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                //returned when the user has no biometric enrolled
                return true
            }
        }
        return false
    }
}
