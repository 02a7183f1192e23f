/*
 * Carries a single nullable "title" navigation argument for the card balance screen. Each instance
 * can be written to a Bundle or a SavedStateHandle and read back from either one.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardBalanceFragmentArgs(
    val title: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardBalanceFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading from it.
            bundle.classLoader = CardBalanceFragmentArgs::class.java.classLoader
            // A title key that is present but holds null is accepted; only a missing key throws.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return CardBalanceFragmentArgs(__title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardBalanceFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // As with bundles, only a missing key throws; a stored null passes through
                // unchanged.
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return CardBalanceFragmentArgs(__title)
        }
    }
}
