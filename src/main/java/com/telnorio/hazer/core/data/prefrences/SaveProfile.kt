/*
 * Stores a profile as JSON under the profile key with the suspending save; a null profile leaves
 * whatever is stored untouched.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.google.gson.Gson

suspend fun DataStoreHelper.storeProfile(value: ProfileEntity?) {
    if (value != null) {
        Gson().toJson(value, ProfileEntity::class.java)?.let {
            saveAsync(PreferencesKeys.profile, it)
        }
    }
}
