/*
 * Carries the service bill screen's navigation arguments, a nullable title and a billId, and
 * converts them to and from a Bundle or SavedStateHandle under the keys "billId" and "title". Both
 * readers follow the same rules, so writing with toBundle and reading with fromBundle gives back
 * equal values.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ServiceBillFragmentArgs(
    val title: String?,
    val billId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("billId", this.billId)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["billId"] = this.billId
        result["title"] = this.title
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceBillFragmentArgs {
            // Setting the class loader first lets the bundle's contents be read with this class's
            // loader.
            bundle.classLoader = ServiceBillFragmentArgs::class.java.classLoader
            val __billId : String
            // An absent billId falls back to the empty string, but a key that is present with a
            // null value is rejected.
            if (bundle.containsKey("billId")) {
                __billId = bundle.getString("billId") ?: throw IllegalArgumentException("Argument \"billId\" is marked as non-null but was passed a null value.")
            } else {
                __billId = ""
            }
            // The title key must exist even though its value may be null; a bundle holding only
            // billId throws.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            __title = bundle.getString("title")
            return ServiceBillFragmentArgs(title = __title, billId = __billId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ServiceBillFragmentArgs {
            val __billId : String?
            if (savedStateHandle.contains("billId")) {
                __billId = savedStateHandle["billId"]
                if (__billId == null) {
                    throw IllegalArgumentException("Argument \"billId\" is marked as non-null but was passed a null value")
                }
            } else {
                __billId = ""
            }
            // Same rule as fromBundle: the key is required, but its value may be null.
            if (!savedStateHandle.contains("title")) {
                throw
                IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            __title = savedStateHandle["title"]
            return ServiceBillFragmentArgs(title = __title, billId = __billId)
        }
    }
}
