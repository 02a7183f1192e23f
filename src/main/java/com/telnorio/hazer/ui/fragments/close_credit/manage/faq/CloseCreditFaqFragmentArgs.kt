/*
 * Carries the one required credit account id for the close-credit FAQ screen in both directions.
 * toBundle and toSavedStateHandle write it under the key "creditAccountId", and fromBundle and
 * fromSavedStateHandle read it back under that same key. Both readers throw
 * IllegalArgumentException when the key is absent or holds null. A round trip therefore only works
 * while the writer and reader key strings stay identical.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.faq

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CloseCreditFaqFragmentArgs(
    val creditAccountId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("creditAccountId", this.creditAccountId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("creditAccountId", this.creditAccountId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseCreditFaqFragmentArgs {
            // Points the bundle at this class's loader before reading, so that any values it
            // unparcels resolve against the app's classes.
            bundle.classLoader = CloseCreditFaqFragmentArgs::class.java.classLoader
            val __creditAccountId : String?
            if (bundle.containsKey("creditAccountId")) {
                __creditAccountId = bundle.getString("creditAccountId")
                // The key can be present with a stored null. That case is rejected with its own
                // message, separate from the missing-key case below.
                if (__creditAccountId == null) {
                    throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
            }
            return CloseCreditFaqFragmentArgs(__creditAccountId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CloseCreditFaqFragmentArgs {
            val __creditAccountId : String?
            if (savedStateHandle.contains("creditAccountId")) {
                // Reads through the handle's indexed getter, which returns the stored value typed
                // here as String?; the null check that follows does the same job as in fromBundle.
                __creditAccountId = savedStateHandle["creditAccountId"]
                if (__creditAccountId == null) {
                    throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
            }
            return CloseCreditFaqFragmentArgs(__creditAccountId)
        }
    }
}
