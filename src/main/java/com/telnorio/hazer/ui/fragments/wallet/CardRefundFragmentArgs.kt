/*
 * Carries one navigation argument, a nullable title, between a typed object and either a Bundle or
 * a SavedStateHandle. The two writers store it under the key "title", and the two readers take it
 * back from that key, throwing IllegalArgumentException when the key is absent.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardRefundFragmentArgs(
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
        fun fromBundle(bundle: Bundle): CardRefundFragmentArgs {
            bundle.classLoader = CardRefundFragmentArgs::class.java.classLoader
            // Only a missing key throws; a key that is present but holds null yields a null title.
            val __title : String? = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return CardRefundFragmentArgs(__title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardRefundFragmentArgs {
            // Same presence rule as fromBundle, checked with contains on the handle.
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return CardRefundFragmentArgs(__title)
        }
    }
}
