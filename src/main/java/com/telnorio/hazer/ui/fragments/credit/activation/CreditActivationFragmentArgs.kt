/*
 * Carries one boolean navigation argument, allRulesHasBeenRead, for the credit activation screen.
 * It converts that argument to and from a Bundle or a SavedStateHandle under the same key. Both
 * readers fall back to false when the key is absent, and only the SavedStateHandle reader rejects
 * a key that is present with a null value.
 */
package com.telnorio.hazer.ui.fragments.credit.activation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditActivationFragmentArgs(
    val allRulesHasBeenRead: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("allRulesHasBeenRead", this.allRulesHasBeenRead)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("allRulesHasBeenRead", this.allRulesHasBeenRead)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditActivationFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CreditActivationFragmentArgs::class.java.classLoader
            val __allRulesHasBeenRead : Boolean
            // A missing key yields false, so fromBundle(Bundle()) gives the same result as the
            // default constructor.
            if (bundle.containsKey("allRulesHasBeenRead")) {
                __allRulesHasBeenRead = bundle.getBoolean("allRulesHasBeenRead")
            } else {
                __allRulesHasBeenRead = false
            }
            return CreditActivationFragmentArgs(__allRulesHasBeenRead)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditActivationFragmentArgs {
            val __allRulesHasBeenRead : Boolean?
            if (savedStateHandle.contains("allRulesHasBeenRead")) {
                __allRulesHasBeenRead = savedStateHandle["allRulesHasBeenRead"]
                // A SavedStateHandle can hold null under a key, which a non-null Boolean field
                // cannot take, so null is rejected here rather than defaulted.
                if (__allRulesHasBeenRead == null) {
                    throw IllegalArgumentException("Argument \"allRulesHasBeenRead\" of type boolean does not support null values")
                }
            } else {
                __allRulesHasBeenRead = false
            }
            return CreditActivationFragmentArgs(__allRulesHasBeenRead)
        }
    }
}
