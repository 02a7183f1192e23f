/*
 * Moves two optional navigation arguments, paymentType and transactionType, between a Bundle or
 * SavedStateHandle and a typed object. toBundle and toSavedStateHandle always write both keys,
 * even when the value is null. fromBundle and fromSavedStateHandle give null for any key that is
 * absent, so a round trip keeps both values.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.container

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransactionsFragmentArgs(
  val paymentType: String? = null,
  val transactionType: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("paymentType", this.paymentType)
    result.putString("transactionType", this.transactionType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("paymentType", this.paymentType)
    result.set("transactionType", this.transactionType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionsFragmentArgs {
      // Sets the class loader the Bundle uses for unparcelling before any key is read.
      bundle.setClassLoader(TransactionsFragmentArgs::class.java.classLoader)
      val __paymentType : String?
      if (bundle.containsKey("paymentType")) {
        __paymentType = bundle.getString("paymentType")
      } else {
        __paymentType = null
      }
      val __transactionType : String?
      if (bundle.containsKey("transactionType")) {
        __transactionType = bundle.getString("transactionType")
      } else {
        __transactionType = null
      }
      return TransactionsFragmentArgs(__paymentType, __transactionType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionsFragmentArgs {
      // Uses the same presence check as fromBundle, but reads values held by the handle instead of
      // a Bundle.
      val __paymentType : String?
      if (savedStateHandle.contains("paymentType")) {
        __paymentType = savedStateHandle["paymentType"]
      } else {
        __paymentType = null
      }
      val __transactionType : String?
      if (savedStateHandle.contains("transactionType")) {
        __transactionType = savedStateHandle["transactionType"]
      } else {
        __transactionType = null
      }
      return TransactionsFragmentArgs(__paymentType, __transactionType)
    }
  }
}
