package com.telnorio.hazer.core.util

import android.os.AsyncTask
import android.util.Log

import java.net.InetAddress

/**
 * Async Task to check whether internet connection is working.
 */
internal class CheckInternetConnectionTask(val listener: InternetConnectionCallback) :
    AsyncTask<Any, Any, Boolean>() {
    /**
     * An explicit TAG is kept so log lines from this task can be filtered.
     */
    private val TAG = "CheckInternetConnectionTask"
    override fun doInBackground(vararg params: Any?): Boolean? {
        Log.d(TAG, "doInBackground: ")
        return try {
            // Resolving a host name doubles as a connectivity probe; with no network, name
            // resolution throws and the probe reports false.
            val ipAddr = InetAddress.getByName("google.com")
            // A resolved address never prints as an empty string, so this is true once
            // resolution succeeds.
            return "" != ipAddr.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onPostExecute(result: Boolean?) {
        Log.d(TAG, "onPostExecute: ")
        // A null result is treated the same as a failure and reported as disconnected.
        if (result != null) {
            if (result) {
                listener.isConnect()
            } else {
                listener.isDisconnect()
            }
        } else {
            listener.isDisconnect()
        }
    }
}
