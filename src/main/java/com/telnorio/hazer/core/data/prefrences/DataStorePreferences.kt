/*
 * Contract for typed preference storage keyed by Preferences.Key, with blocking and suspending
 * variants of save and read, plus removal.
 */
package com.telnorio.hazer.core.data.prefrences

import androidx.datastore.preferences.core.Preferences

interface DataStorePreferences {
    fun <T> save(key: Preferences.Key<T>, value: T)
    suspend fun <T> saveAsync(key: Preferences.Key<T>, value: T)
    fun <T> remove(key: Preferences.Key<T>)
    fun <T> read(key: Preferences.Key<T>): T?
    suspend fun <T> readAsync(key: Preferences.Key<T>): T?
}
