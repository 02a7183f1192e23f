/*
 * Holds two optional date strings, startDate and endDate, as navigation arguments and converts
 * them to and from a Bundle or a SavedStateHandle under those same key names. The to-methods
 * always write both keys, even when a value is null. The from-methods check for each key first, so
 * a missing key and a stored null both become null. This lets a round trip give back equal args.
 */
package com.telnorio.hazer.ui.fragments.credit.transactions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditTransactionsFragmentArgs(
    val startDate: String? = null,
    val endDate: String? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A new Bundle is built on each call, so callers can change the result without affecting
        // this instance.
        val result = Bundle()
        result.putString("startDate", this.startDate)
        result.putString("endDate", this.endDate)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["startDate"] = this.startDate
        result["endDate"] = this.endDate
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditTransactionsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = CreditTransactionsFragmentArgs::class.java.classLoader
            val __startDate : String?
            if (bundle.containsKey("startDate")) {
                __startDate = bundle.getString("startDate")
            } else {
                __startDate = null
            }
            val __endDate : String?
            if (bundle.containsKey("endDate")) {
                __endDate = bundle.getString("endDate")
            } else {
                __endDate = null
            }
            return CreditTransactionsFragmentArgs(__startDate, __endDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditTransactionsFragmentArgs {
            val __startDate : String?
            if (savedStateHandle.contains("startDate")) {
                // The declared type of the variable, String?, sets the type used by the handle's
                // generic get.
                __startDate = savedStateHandle["startDate"]
            } else {
                __startDate = null
            }
            val __endDate : String?
            if (savedStateHandle.contains("endDate")) {
                __endDate = savedStateHandle["endDate"]
            } else {
                __endDate = null
            }
            return CreditTransactionsFragmentArgs(__startDate, __endDate)
        }
    }
}
