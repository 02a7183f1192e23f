/*
 * Converts three credit-transfer navigation arguments between a typed object and either a Bundle
 * or a SavedStateHandle. Only value is required. balanceId and title default to null, whether
 * their key is absent or holds null. The writers put all three keys every time, including null
 * strings, so the readers always find them present.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditTransferFragmentArgs(
    val value: Long,
    val balanceId: String? = null,
    val title: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored as a primitive long, so a Bundle can hold no null for this key.
        result.putLong("value", this.value)
        // Writing null still creates the key. fromBundle then reads it back as null, which matches
        // the missing-key default.
        result.putString("balanceId", this.balanceId)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Stored boxed, so a SavedStateHandle entry for this key could hold null, which
        // fromSavedStateHandle checks for.
        result.set("value", this.value)
        result.set("balanceId", this.balanceId)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditTransferFragmentArgs {
            bundle.setClassLoader(CreditTransferFragmentArgs::class.java.classLoader)
            val __value : Long
            // Presence is tested first because getLong returns 0 for an absent key, which would
            // look the same as a real transfer value of 0.
            if (bundle.containsKey("value")) {
                __value = bundle.getLong("value")
            } else {
                throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
            }
            val __balanceId : String?
            if (bundle.containsKey("balanceId")) {
                __balanceId = bundle.getString("balanceId")
            } else {
                __balanceId = null
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            return CreditTransferFragmentArgs(__value, __balanceId, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditTransferFragmentArgs {
            // Declared nullable because a SavedStateHandle entry can hold null, unlike
            // Bundle.getLong.
            val __value : Long?
            if (savedStateHandle.contains("value")) {
                __value = savedStateHandle["value"]
                // Rejected because the constructor's value parameter is a non-null Long.
                if (__value == null) {
                    throw IllegalArgumentException("Argument \"value\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
            }
            val __balanceId : String?
            if (savedStateHandle.contains("balanceId")) {
                __balanceId = savedStateHandle["balanceId"]
            } else {
                __balanceId = null
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            // After the null check, __value is known to be non-null and passes as Long.
            return CreditTransferFragmentArgs(__value, __balanceId, __title)
        }
    }
}
