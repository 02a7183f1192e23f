/*
 * Converts three boolean navigation flags between this data class and the two carriers the
 * Navigation component reads arguments from, a Bundle and a SavedStateHandle. Every flag falls
 * back to false when its key is absent, so callers may pass any subset. The writers and readers
 * share the same key strings, so toBundle followed by fromBundle gives back equal values. Only the
 * SavedStateHandle path rejects a key that is present but null.
 */
package com.telnorio.hazer.ui.fragments.direct_debit.intro

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Defaults mean DirectDebitParentFragmentArgs(isFromPayment = true) yields isFromDLink = false and
 * isDeleted = false.
 */
data class DirectDebitParentFragmentArgs(
    val isFromDLink: Boolean = false,
    val isFromPayment: Boolean = false,
    val isDeleted: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Key strings here must match those checked in fromBundle, or the flag silently reads back
        // as false.
        result.putBoolean("isFromDLink", this.isFromDLink)
        result.putBoolean("isFromPayment", this.isFromPayment)
        result.putBoolean("isDeleted", this.isDeleted)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Each flag is stored boxed under the same key that fromSavedStateHandle looks up.
        result["isFromDLink"] = this.isFromDLink
        result["isFromPayment"] = this.isFromPayment
        result["isDeleted"] = this.isDeleted
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectDebitParentFragmentArgs {
            bundle.classLoader = DirectDebitParentFragmentArgs::class.java.classLoader
            val __isFromDLink : Boolean
            // An absent key yields false, so a bundle holding only isDeleted = true gives (false,
            // false, true).
            if (bundle.containsKey("isFromDLink")) {
                __isFromDLink = bundle.getBoolean("isFromDLink")
            } else {
                __isFromDLink = false
            }
            val __isFromPayment : Boolean
            if (bundle.containsKey("isFromPayment")) {
                __isFromPayment = bundle.getBoolean("isFromPayment")
            } else {
                __isFromPayment = false
            }
            val __isDeleted : Boolean
            if (bundle.containsKey("isDeleted")) {
                __isDeleted = bundle.getBoolean("isDeleted")
            } else {
                __isDeleted = false
            }
            // Positional order must follow the constructor: isFromDLink, isFromPayment, isDeleted.
            return DirectDebitParentFragmentArgs(__isFromDLink, __isFromPayment, __isDeleted)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DirectDebitParentFragmentArgs {
            val __isFromDLink : Boolean?
            if (savedStateHandle.contains("isFromDLink")) {
                // The value is read as a nullable Boolean, so a key stored with null reaches the
                // check below and throws instead of defaulting.
                __isFromDLink = savedStateHandle["isFromDLink"]
                if (__isFromDLink == null) {
                    throw IllegalArgumentException("Argument \"isFromDLink\" of type boolean does not support null values")
                }
            } else {
                // Only a missing key defaults to false; a present null never does.
                __isFromDLink = false
            }
            val __isFromPayment : Boolean?
            if (savedStateHandle.contains("isFromPayment")) {
                __isFromPayment = savedStateHandle["isFromPayment"]
                if (__isFromPayment == null) {
                    throw IllegalArgumentException("Argument \"isFromPayment\" of type boolean does not support null values")
                }
            } else {
                __isFromPayment = false
            }
            val __isDeleted : Boolean?
            if (savedStateHandle.contains("isDeleted")) {
                __isDeleted = savedStateHandle["isDeleted"]
                if (__isDeleted == null) {
                    throw IllegalArgumentException("Argument \"isDeleted\" of type boolean does not support null values")
                }
            } else {
                __isDeleted = false
            }
            return DirectDebitParentFragmentArgs(__isFromDLink, __isFromPayment, __isDeleted)
        }
    }
}
