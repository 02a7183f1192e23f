/*
 * Callback that getDeviceAdsId invokes from a background thread with the resolved id.
 */
package com.telnorio.hazer.core.util

interface GetDeviceAdsIdListener {
    fun dsId(adsId: String)
}
