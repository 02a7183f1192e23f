/*
 * Serializes the requested card-balance OTP entries to JSON, stores them under their preferences
 * key with the suspending save, then logs them.
 */
package com.telnorio.hazer.core.data.prefrences

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.google.gson.Gson

suspend fun DataStoreHelper.storeCardBalanceOtpKeys(requestedKeys: List<BankCardStoredObject>) {
    // An empty list becomes "[]", so it overwrites earlier entries.
    val values = Gson().toJson(requestedKeys)
    saveAsync(PreferencesKeys.cardBalanceOtpRequestedKey, values)

    Log.i(TAG, "saveCardBalanceOtpRequestedKeys: $values")
}
