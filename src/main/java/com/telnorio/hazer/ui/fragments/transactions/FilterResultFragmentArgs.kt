/*
 * Holds the filter-result screen's two string arguments and moves them in and out of a Bundle or
 * SavedStateHandle under the keys "filterMap" and "transactionType". FilterMap is required.
 * TransactionType falls back to an empty string when its key is missing. Both readers reject a
 * stored null for either key because neither property is nullable.
 */
package com.telnorio.hazer.ui.fragments.transactions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * FilterMap has no default, so every caller must pass it. TransactionType defaults to an empty
 * string.
 */
data class FilterResultFragmentArgs(val filterMap: String, val transactionType: String = "") :
    NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("transactionType", this.transactionType)
        result.putString("filterMap", this.filterMap)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("transactionType", this.transactionType)
        result.set("filterMap", this.filterMap)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterResultFragmentArgs {
            var filterMap: String
            var transactionType: String = ""
            bundle.classLoader = FilterResultFragmentArgs::class.java.classLoader
            // This separates an absent key from a null value. An absent key keeps the empty
            // string, while a key present with null throws.
            if (bundle.containsKey("transactionType")) {
                transactionType = bundle.getString("transactionType")
                    ?: throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
            }
            // FilterMap is read after transactionType, and this is the only path that returns an
            // instance. A missing key falls through to the throw below.
            if (bundle.containsKey("filterMap")) {
                filterMap = bundle.getString("filterMap")
                    ?: throw IllegalArgumentException("Argument \"filterMap\" is marked as non-null but was passed a null value.")
                return FilterResultFragmentArgs(filterMap, transactionType)
            }
            throw IllegalArgumentException("Required argument \"filterMap\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterResultFragmentArgs {
            var filterMap: String
            var transactionType: String = ""
            if (savedStateHandle.contains("transactionType")) {
                transactionType = savedStateHandle.get<String>("transactionType")
                    ?: throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
            }
            if (savedStateHandle.contains("filterMap")) {
                filterMap = savedStateHandle.get<String>("filterMap")
                    ?: throw IllegalArgumentException("Argument \"filterMap\" is marked as non-null but was passed a null value")
                return FilterResultFragmentArgs(filterMap, transactionType)
            }
            throw IllegalArgumentException("Required argument \"filterMap\" is missing and does not have an android:defaultValue")
        }
    }
}
