/*
 * Holds the two navigation arguments of the close-credit invoice screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "invoiceType" and "transActionId". The to-
 * methods always write both keys. The companion's from- methods read them back and require both
 * keys to be present. They reject a null invoiceType but accept a null transActionId array, so a
 * round trip keeps a null array as null.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CloseCreditInvoiceFragmentArgs(
  public val invoiceType: String,
  public val transActionId: Array<String>?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("invoiceType", this.invoiceType)
    // A null array is still stored under its key, so fromBundle finds the key and returns null
    // instead of throwing.
    result.putStringArray("transActionId", this.transActionId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("invoiceType", this.invoiceType)
    result.set("transActionId", this.transActionId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CloseCreditInvoiceFragmentArgs {
      // The class loader is set before any value is read, so entries in the bundle are resolved
      // with this class's loader.
      bundle.setClassLoader(CloseCreditInvoiceFragmentArgs::class.java.classLoader)
      val __invoiceType : String?
      if (bundle.containsKey("invoiceType")) {
        __invoiceType = bundle.getString("invoiceType")
        if (__invoiceType == null) {
          throw IllegalArgumentException("Argument \"invoiceType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"invoiceType\" is missing and does not have an android:defaultValue")
      }
      // Here only a missing key throws. If the key is present with a null value, transActionId
      // becomes null, which the nullable field allows.
      val __transActionId : Array<String>?
      if (bundle.containsKey("transActionId")) {
        __transActionId = bundle.getStringArray("transActionId")
      } else {
        throw IllegalArgumentException("Required argument \"transActionId\" is missing and does not have an android:defaultValue")
      }
      return CloseCreditInvoiceFragmentArgs(__invoiceType, __transActionId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CloseCreditInvoiceFragmentArgs {
      // Same rules as fromBundle: invoiceType must be present and non-null, and transActionId must
      // be present but may be null. A SavedStateHandle needs no class loader step.
      val __invoiceType : String?
      if (savedStateHandle.contains("invoiceType")) {
        __invoiceType = savedStateHandle["invoiceType"]
        if (__invoiceType == null) {
          throw IllegalArgumentException("Argument \"invoiceType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"invoiceType\" is missing and does not have an android:defaultValue")
      }
      val __transActionId : Array<String>?
      if (savedStateHandle.contains("transActionId")) {
        __transActionId = savedStateHandle["transActionId"]
      } else {
        throw IllegalArgumentException("Required argument \"transActionId\" is missing and does not have an android:defaultValue")
      }
      return CloseCreditInvoiceFragmentArgs(__invoiceType, __transActionId)
    }
  }
}
