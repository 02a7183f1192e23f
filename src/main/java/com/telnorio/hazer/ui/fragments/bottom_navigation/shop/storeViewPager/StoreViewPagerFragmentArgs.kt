/*
 * Holds the store pager's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "balancesIdFromHome" and "title". Both readers follow the same
 * rules. The balance-id key must be present, though its value may be null. A missing title becomes
 * an empty string, and a title that is present but null is rejected.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.storeViewPager

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StoreViewPagerFragmentArgs(
    val balancesIdFromHome: Array<String>?,
    val title: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("balancesIdFromHome", this.balancesIdFromHome)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("balancesIdFromHome", this.balancesIdFromHome)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreViewPagerFragmentArgs {
            // Sets the class loader before any read so that the bundle's contents unpack with this
            // app's classes.
            bundle.classLoader = StoreViewPagerFragmentArgs::class.java.classLoader
            // Only the presence of the key is checked, so a key mapped to null passes and yields a
            // null array.
            if (!bundle.containsKey("balancesIdFromHome")) {
                throw IllegalArgumentException("Required argument \"balancesIdFromHome\" is missing and does not have an android:defaultValue")
            }
            val balancesIdFromHome = bundle.getStringArray("balancesIdFromHome")
            val title: String
            // For example, a bundle without "title" gives title "", while one whose "title" is
            // null throws IllegalArgumentException.
            if (bundle.containsKey("title")) {
                title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                title = ""
            }
            return StoreViewPagerFragmentArgs(
                balancesIdFromHome, title
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoreViewPagerFragmentArgs {
            // This is the same presence rule as fromBundle, so a null stored under the key is
            // accepted as the array.
            if (!savedStateHandle.contains("balancesIdFromHome")) {
                throw IllegalArgumentException("Required argument \"balancesIdFromHome\" is missing and does not have an android:defaultValue")
            }
            val balancesIdFromHome : Array<String>? = savedStateHandle["balancesIdFromHome"]
            val title: String
            // Example: a handle lacking "title" yields "", but one holding null for it throws.
            if (savedStateHandle.contains("title")) {
                title = savedStateHandle["title"] ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
            } else {
                title = ""
            }
            return StoreViewPagerFragmentArgs(
                balancesIdFromHome, title
            )
        }
    }
}
