/*
 * Holds this screen's single navigation argument, isPending, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "isPending". Both readers fall back to false when the key is
 * absent, which matches the constructor default. As a result, a missing argument and an explicit
 * false produce the same object.
 */
package com.telnorio.hazer.ui.fragments.credit.activation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditActivationResultFragmentArgs(
    val isPending: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when the value is false, so fromBundle reads it back rather than
        // taking its default.
        result.putBoolean("isPending", isPending)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isPending", isPending)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditActivationResultFragmentArgs {
            bundle.classLoader = CreditActivationResultFragmentArgs::class.java.classLoader
            val __isPending : Boolean
            if (bundle.containsKey("isPending")) {
                __isPending = bundle.getBoolean("isPending")
            } else {
                __isPending = false
            }
            return CreditActivationResultFragmentArgs(__isPending)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditActivationResultFragmentArgs {
            val __isPending : Boolean?
            if (savedStateHandle.contains("isPending")) {
                // The handle can hold an explicit null under the key. Unlike an absent key, that
                // case is rejected with IllegalArgumentException instead of being treated as
                // false.
                __isPending = savedStateHandle["isPending"]
                if (__isPending == null) {
                    throw IllegalArgumentException("Argument \"isPending\" of type boolean does not support null values")
                }
            } else {
                __isPending = false
            }
            return CreditActivationResultFragmentArgs(__isPending)
        }
    }
}
