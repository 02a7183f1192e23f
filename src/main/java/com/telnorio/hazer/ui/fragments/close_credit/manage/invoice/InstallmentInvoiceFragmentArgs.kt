/*
 * Converts the single required transActionId argument of the installment invoice screen between a
 * typed object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it
 * under the key "transActionId", and fromBundle and fromSavedStateHandle read that same key back,
 * so the key must stay identical in all four methods. Both readers refuse a missing key or a null
 * value with IllegalArgumentException instead of falling back to a default.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InstallmentInvoiceFragmentArgs(
    val transActionId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("transActionId", this.transActionId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("transActionId", this.transActionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstallmentInvoiceFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(InstallmentInvoiceFragmentArgs::class.java.classLoader)
            val __transActionId : String?
            if (bundle.containsKey("transActionId")) {
                __transActionId = bundle.getString("transActionId")
                // A key that is present but holds null also fails, because transActionId is
                // non-null; for example, putString("transActionId", null) lands here.
                if (__transActionId == null) {
                    throw IllegalArgumentException("Argument \"transActionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transActionId\" is missing and does not have an android:defaultValue")
            }
            return InstallmentInvoiceFragmentArgs(__transActionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InstallmentInvoiceFragmentArgs {
            // This mirrors fromBundle's checks, so both sources accept and reject the same cases.
            val __transActionId : String?
            if (savedStateHandle.contains("transActionId")) {
                __transActionId = savedStateHandle["transActionId"]
                if (__transActionId == null) {
                    throw IllegalArgumentException("Argument \"transActionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transActionId\" is missing and does not have an android:defaultValue")
            }
            return InstallmentInvoiceFragmentArgs(__transActionId)
        }
    }
}
