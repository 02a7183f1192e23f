package com.telnorio.hazer.core.util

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

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import java.util.Random

private const val TAG = "DeviceUtils"

/**
 * Getting Device Manufacture Company Name
 */
fun getDeviceCompany(): String {
    return Build.MANUFACTURER
}

/**
 * Getting Device Brand
 */
fun getDeviceBrand(): String {
    return Build.BRAND
}

/**
 * Getting Device Model
 */
fun getDeviceModel(): String {
    return Build.MODEL
}

/**
 * Getting Android SDK Version
 */
fun getAndroidSdkVersion(): Int {
    return Build.VERSION.SDK_INT
}

/**
 * Getting available device screen width
 */
fun getScreenWidth(activity: Activity): Int {
    Log.d(TAG, "getScreenWidth: ")
    val displayMetrics = DisplayMetrics()
    // Reads the default display metrics, which may leave out system decorations.
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

/**
 * Getting available device screen height
 */
fun getScreenHeight(activity: Activity): Int {
    Log.d(TAG, "getScreenHeight: ")
    val displayMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

/**
 * Getting App Version
 */
fun getAppVersion(): String {
    return try {
        Log.d(TAG, "getAppVersion: ")
        "test"
    } catch (e: Exception) {
        e.printStackTrace()
        // The catch branch cannot be reached, because a string literal does not throw.
        getRandomString(17)
    }
}

/**
 * Fixed placeholder device id, or a random string if that fails
 */
private fun getDeviceUniqueId(): String {
    return try {
        Log.d(TAG, "getDeviceUniqueId: ")
        "test"
    } catch (e: Exception) {
        // The fallback gives a different value on each call, so the id would not stay stable.
        getRandomString(17)
    }
}

/**
 * Will run AsyncTask to get Google Ads ID. If can't get Google Ads ID, will run getDeviceUniqueId()
 */
fun getDeviceAdsId(activity: Activity, listener: GetDeviceAdsIdListener) {
    Log.d(TAG, "getDeviceAdsId: ")
    // AdvertisingIdClient blocks and must not run on the main thread, so the lookup runs on the
    // AsyncTask pool.
    AsyncTask.execute {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity)
            var id = adInfo.id
            // The advertising id can be null, for example when the user has reset or limited it,
            // so the fallback id is used.
            if (id == null) {
                id = getDeviceUniqueId()
            }
            listener.dsId(id)
        } catch (e: Exception) {
            e.printStackTrace()
            // The listener is always called, on a background thread, whether the lookup succeeds
            // or fails.
            listener.dsId(getDeviceUniqueId())
        }
    }
}

/**
 * Check if Wifi in device is turned ON.
 */
fun isWifiOn(context: Application): Boolean {
    Log.d(TAG, "isWifiOn: ")
    var isAvailable = false
    val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    if (wifiManager.isWifiEnabled) {
        isAvailable = true
    }
    return isAvailable
}

/**
 * Check if any network is available
 */
fun isOnline(context: Context): Boolean {
    Log.d(TAG, "isOnline: ")
    val connMgr = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connMgr.activeNetworkInfo
    // Uses the deprecated activeNetworkInfo and is true only when an active network reports itself
    // connected.
    return networkInfo != null && networkInfo.isConnected
}

/**
 * Check if current connection is considered fast
 */
fun isConnectionFast(type: Int, subType: Int): Boolean {
    Log.d(TAG, "isConnectionFast: ")
    // Only Wi-Fi and known mobile subtypes can be fast; every other network type gives false.
    return when (type) {
        ConnectivityManager.TYPE_WIFI -> true
        ConnectivityManager.TYPE_MOBILE -> when (subType) {
            TelephonyManager.NETWORK_TYPE_1xRTT -> false // ~ 50-100 kbps
            TelephonyManager.NETWORK_TYPE_CDMA -> false // ~ 14-64 kbps
            TelephonyManager.NETWORK_TYPE_EDGE -> false // ~ 50-100 kbps
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> true // ~ 400-1000 kbps
            TelephonyManager.NETWORK_TYPE_EVDO_A -> true // ~ 600-1400 kbps
            TelephonyManager.NETWORK_TYPE_GPRS -> false // ~ 100 kbps
            TelephonyManager.NETWORK_TYPE_HSDPA -> true // ~ 2-14 Mbps
            TelephonyManager.NETWORK_TYPE_HSPA -> true // ~ 700-1700 kbps
            TelephonyManager.NETWORK_TYPE_HSUPA -> true // ~ 1-23 Mbps
            TelephonyManager.NETWORK_TYPE_UMTS -> true // ~ 400-7000 kbps
            TelephonyManager.NETWORK_TYPE_EHRPD -> true // ~ 1-2 Mbps
            TelephonyManager.NETWORK_TYPE_EVDO_B -> true // ~ 5 Mbps
            TelephonyManager.NETWORK_TYPE_HSPAP -> true // ~ 10-20 Mbps
            TelephonyManager.NETWORK_TYPE_IDEN -> false // ~25 kbps
            TelephonyManager.NETWORK_TYPE_LTE -> true // ~ 10+ Mbps
            // Unknown
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> false
            else -> false
        }
        else -> false
    }
}

/**
 * Resolves google.com in the background to check whether the internet is reachable
 */
fun isConnectedToInternet(listener: InternetConnectionCallback): Unit {
    Log.d(TAG, "isConnectedToInternet: ")
    try {
        // execute() must be called from the main thread, and an exception here is reported as
        // disconnected.
        CheckInternetConnectionTask(listener).execute()
    } catch (e: Exception) {
        e.printStackTrace()
        listener.isDisconnect()
    }
}

/**
 * Generate string from random length
 */
private fun getRandomString(len: Int): String {
    Log.d(TAG, "getRandomString: ")
    return try {
        val rdm = Random()
        val rt = StringBuilder()
        var i = 0
        // The length is chosen from 0 up to len minus 1, so with len 17 it can be anywhere from 0
        // to 16, including empty.
        val j = rdm.nextInt(len)
        var tempChar: Char
        while (i < j) {
            // Produces printable ASCII characters from 32 up to 127; 127 itself is the
            // non-printing DEL.
            tempChar = (rdm.nextInt(96) + 32).toChar()
            rt.append(tempChar)
            i++
        }
        rt.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        "something go wrong in making random key"
    }
}
