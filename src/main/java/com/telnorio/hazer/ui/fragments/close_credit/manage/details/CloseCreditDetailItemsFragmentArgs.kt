/*
 * Holds the four navigation arguments of the close-credit detail items screen and converts them to
 * and from a Bundle or a SavedStateHandle, using the same string keys each way. The to* methods
 * write every field. The from* methods treat creditAccountId, isOrg and status as required and
 * throw IllegalArgumentException when one of their keys is missing or holds null. A missing count
 * key gives 0. The key strings must stay identical across all four methods, or a round trip loses
 * or rejects values.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CloseCreditDetailItemsFragmentArgs(
  val creditAccountId: String,
  val isOrg: Boolean,
  val status: String,
  val count: Int = 0
) : NavArgs {
  /**
   * Writes every field, count included even at its default 0, so a Bundle made here always passes
   * fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("creditAccountId", this.creditAccountId)
    result.putBoolean("isOrg", this.isOrg)
    result.putString("status", this.status)
    result.putInt("count", this.count)
    return result
  }

  /**
   * Stores the same four keys as toBundle, so fromSavedStateHandle can read back everything
   * written here.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("creditAccountId", this.creditAccountId)
    result.set("isOrg", this.isOrg)
    result.set("status", this.status)
    result.set("count", this.count)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CloseCreditDetailItemsFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(CloseCreditDetailItemsFragmentArgs::class.java.classLoader)
      val __creditAccountId : String?
      if (bundle.containsKey("creditAccountId")) {
        __creditAccountId = bundle.getString("creditAccountId")
        // getString returns null both for a stored null and for a value that is not a String, so
        // either case is rejected here.
        if (__creditAccountId == null) {
          throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
      }
      val __isOrg : Boolean
      if (bundle.containsKey("isOrg")) {
        // A Bundle can't give a null primitive, so a present key is accepted without a null check.
        __isOrg = bundle.getBoolean("isOrg")
      } else {
        throw IllegalArgumentException("Required argument \"isOrg\" is missing and does not have an android:defaultValue")
      }
      val __status : String?
      if (bundle.containsKey("status")) {
        __status = bundle.getString("status")
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
      }
      val __count : Int
      // count is optional: a bundle holding only the three required keys yields count = 0, the
      // same as the constructor default.
      if (bundle.containsKey("count")) {
        __count = bundle.getInt("count")
      } else {
        __count = 0
      }
      return CloseCreditDetailItemsFragmentArgs(__creditAccountId, __isOrg, __status, __count)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CloseCreditDetailItemsFragmentArgs {
      val __creditAccountId : String?
      if (savedStateHandle.contains("creditAccountId")) {
        __creditAccountId = savedStateHandle["creditAccountId"]
        if (__creditAccountId == null) {
          throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
      }
      val __isOrg : Boolean?
      if (savedStateHandle.contains("isOrg")) {
        __isOrg = savedStateHandle["isOrg"]
        // Unlike a Bundle, a SavedStateHandle can store null under isOrg, so an explicit null
        // check is needed.
        if (__isOrg == null) {
          throw IllegalArgumentException("Argument \"isOrg\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isOrg\" is missing and does not have an android:defaultValue")
      }
      val __status : String?
      if (savedStateHandle.contains("status")) {
        __status = savedStateHandle["status"]
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
      }
      val __count : Int?
      if (savedStateHandle.contains("count")) {
        __count = savedStateHandle["count"]
        // A present key holding null is an error, while an absent key falls back to 0, as in
        // fromBundle.
        if (__count == null) {
          throw IllegalArgumentException("Argument \"count\" of type integer does not support null values")
        }
      } else {
        __count = 0
      }
      return CloseCreditDetailItemsFragmentArgs(__creditAccountId, __isOrg, __status, __count)
    }
  }
}
