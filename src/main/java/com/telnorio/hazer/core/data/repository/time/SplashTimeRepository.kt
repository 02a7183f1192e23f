/*
 * Declares a single operation that stores time data derived from a server time string.
 */
package com.telnorio.hazer.core.data.repository.time

interface SplashTimeRepository {
    fun saveTime(serverTime: String)
}
