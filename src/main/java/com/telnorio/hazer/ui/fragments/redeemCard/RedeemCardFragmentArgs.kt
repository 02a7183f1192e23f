/*
 * Holds the single nullable "title" argument for the redeem-card screen and converts it to and
 * from a Bundle or a SavedStateHandle under the same "title" key, so either form round-trips
 * through the matching from method. Reading rejects a missing key but accepts a key mapped to
 * null.
 */
package com.telnorio.hazer.ui.fragments.redeemCard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedeemCardFragmentArgs(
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
        fun fromBundle(bundle: Bundle): RedeemCardFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(RedeemCardFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return RedeemCardFragmentArgs(__title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedeemCardFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // A key stored with a null value passes the contains check and gives a null title
                // here.
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return RedeemCardFragmentArgs(__title)
        }
    }
}
