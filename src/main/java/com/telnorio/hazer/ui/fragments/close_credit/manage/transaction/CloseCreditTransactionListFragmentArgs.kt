/*
 * Carries the three optional string arguments of the close-credit transaction list screen and
 * converts them to and from a Bundle or a SavedStateHandle. The write methods store all three
 * keys, and the read methods turn any missing key into null, so writing and then reading gives
 * back an equal instance. The same three key strings appear in all four methods, so a renamed key
 * must be changed in every one of them.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.transaction

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property defaults to null, so the screen can be opened with no arguments at all.
 */
data class CloseCreditTransactionListFragmentArgs(
    val accountBalanceId:String? = null,
    val entranceBalanceId:String? = null,
    val from:String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Keys are written even when the value is null, so containsKey is true on read-back and
        // getString still returns null.
        result.putString("accountBalanceId", this.accountBalanceId)
        result.putString("entranceBalanceId", this.entranceBalanceId)
        result.putString("from", this.from)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountBalanceId", this.accountBalanceId)
        result.set("entranceBalanceId", this.entranceBalanceId)
        result.set("from", this.from)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseCreditTransactionListFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(CloseCreditTransactionListFragmentArgs::class.java.classLoader)
            val __accountBalanceId : String?
            if (bundle.containsKey("accountBalanceId")) {
                __accountBalanceId = bundle.getString("accountBalanceId")
            } else {
                __accountBalanceId = null
            }

            val __entranceBalanceId : String?
            if (bundle.containsKey("entranceBalanceId")) {
                __entranceBalanceId = bundle.getString("entranceBalanceId")
            } else {
                __entranceBalanceId = null
            }

            val __from : String?
            if (bundle.containsKey("from")) {
                __from = bundle.getString("from")
            } else {
                __from = null
            }

            return CloseCreditTransactionListFragmentArgs(__accountBalanceId, __entranceBalanceId, __from)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CloseCreditTransactionListFragmentArgs {
            val __accountBalanceId : String?
            if (savedStateHandle.contains("accountBalanceId")) {
                __accountBalanceId = savedStateHandle["accountBalanceId"]
            } else {
                __accountBalanceId = null
            }

            val __entranceBalanceId : String?
            if (savedStateHandle.contains("entranceBalanceId")) {
                __entranceBalanceId = savedStateHandle["entranceBalanceId"]
            } else {
                __entranceBalanceId = null
            }

            val __from : String?
            if (savedStateHandle.contains("from")) {
                __from = savedStateHandle["from"]
            } else {
                __from = null
            }

            return CloseCreditTransactionListFragmentArgs(__accountBalanceId, __entranceBalanceId, __from)
        }
    }
}
