/*
 * Holds one navigation argument, a title string, and moves it between the navigation layer's two
 * carriers. toBundle and toSavedStateHandle write it under the key "title", and fromBundle and
 * fromSavedStateHandle read that same key back. A missing key falls back to the constructor
 * default, but a key that is present with a null value is rejected. Both reading paths treat a
 * missing or null key the same way, so either carrier produces the same result.
 */
package com.telnorio.hazer.ui.fragments.credit.activation.editInformation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditInformationFragmentArgs(
    val title: String = "" 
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
        fun fromBundle(bundle: Bundle): EditInformationFragmentArgs {
            // The class loader is set before any read, so values unparcelled from this bundle
            // resolve against the app's classes.
            bundle.classLoader = EditInformationFragmentArgs::class.java.classLoader
            val __title : String? 
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A present key holding null differs from an absent key. The property is non-null,
                // so this case throws instead of falling back.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // An absent key means the caller never supplied a title, so the declared default
                // is used.
                __title = ""
            }
            return EditInformationFragmentArgs(__title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditInformationFragmentArgs {
            val __title : String? 
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                __title = ""
            }
            return EditInformationFragmentArgs(__title)
        }
    }
}
