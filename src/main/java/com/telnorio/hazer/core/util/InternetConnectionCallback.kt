/*
 * Receives the reachability result; isDisconnect also covers null results and launch failures.
 */
package com.telnorio.hazer.core.util

interface InternetConnectionCallback {
    fun isConnect()
    fun isDisconnect()
}
