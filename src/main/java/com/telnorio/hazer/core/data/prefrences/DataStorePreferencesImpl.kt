/*
 * Wraps a Preferences DataStore in per-key read, save and remove calls, offered as suspend
 * functions or as blocking variants that run the same work in runBlocking. Reads take only the
 * first emitted snapshot, not later updates.
 */
package com.telnorio.hazer.core.data.prefrences

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DataStorePreferencesImpl(
    private val dataStore: DataStore<Preferences>
) : DataStorePreferences {

    val TAG = DataStorePreferencesImpl::class.java.simpleName

    override fun <T> read(key: Preferences.Key<T>): T = runBlocking {
        Log.i(TAG, "read: key : ${key.name} ")
        // An absent key maps to null, which the unchecked cast returns as T.
        dataStore.data.map { it[key] }.first() as T
    }

    override suspend fun <T> readAsync(key: Preferences.Key<T>): T {
        Log.i(TAG, "readAsync: key : ${key.name} ")
        return dataStore.data.map { it[key] }.first() as T
    }

    override fun <T> save(key: Preferences.Key<T>, value: T) {
        runBlocking {

            // runBlocking holds the caller until edit has written the change.
            dataStore.edit {
                it[key] = value
            }
        }
    }

    override suspend fun <T> saveAsync(key: Preferences.Key<T>, value: T) {
        dataStore.edit {
            it[key] = value
        }
    }

    override fun <T> remove(key: Preferences.Key<T>) {

        runBlocking {
            dataStore.edit {
                it.remove(key)
            }
        }

    }
}
