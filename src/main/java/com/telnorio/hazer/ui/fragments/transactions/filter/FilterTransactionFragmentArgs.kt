/*
 * Holds the single transactionType navigation argument for the transaction filter screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "transactionType". Both
 * readers apply the same rule: a missing key falls back to the empty-string default, and a key
 * that is present but holds null throws IllegalArgumentException, so every instance ends up with a
 * non-null value.
 */
package com.telnorio.hazer.ui.fragments.transactions.filter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FilterTransactionFragmentArgs(
  val transactionType: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transactionType", this.transactionType)
    return result
  }

  /**
   * Writes the same key as toBundle, so fromSavedStateHandle can read back what this produces.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("transactionType", this.transactionType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FilterTransactionFragmentArgs {
      bundle.setClassLoader(FilterTransactionFragmentArgs::class.java.classLoader)
      val __transactionType : String?
      if (bundle.containsKey("transactionType")) {
        __transactionType = bundle.getString("transactionType")
        if (__transactionType == null) {
          throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __transactionType = ""
      }
      return FilterTransactionFragmentArgs(__transactionType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FilterTransactionFragmentArgs {
      val __transactionType : String?
      if (savedStateHandle.contains("transactionType")) {
        __transactionType = savedStateHandle["transactionType"]
        if (__transactionType == null) {
          throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
        }
      } else {
        __transactionType = ""
      }
      return FilterTransactionFragmentArgs(__transactionType)
    }
  }
}
