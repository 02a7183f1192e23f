/*
 * Carries four navigation arguments for the debts-status screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same four keys. Writing always stores every field.
 * Reading treats count as optional with a default of 0, while isOrganizeUser, creditAccountId and
 * balanceId are required. A missing or null required value throws IllegalArgumentException.
 * Writing with toBundle and reading with fromBundle returns an equal object, and so does the
 * toSavedStateHandle and fromSavedStateHandle pair.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * count defaults to 0 here and in both readers, so leaving it out gives the same value on every
 * path.
 */
data class DebtsStatusFragmentArgs(
  val isOrganizeUser: Boolean,
  val creditAccountId: String,
  val balanceId: String,
  val count: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("count", this.count)
    result.putBoolean("isOrganizeUser", this.isOrganizeUser)
    result.putString("creditAccountId", this.creditAccountId)
    result.putString("balanceId", this.balanceId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("count", this.count)
    result.set("isOrganizeUser", this.isOrganizeUser)
    result.set("creditAccountId", this.creditAccountId)
    result.set("balanceId", this.balanceId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DebtsStatusFragmentArgs {
      // Sets the loader the Bundle uses to unparcel its values, before any key is read.
      bundle.classLoader = DebtsStatusFragmentArgs::class.java.classLoader
      val __count : Int
      // getInt cannot return null, so unlike the SavedStateHandle reader this path has no null
      // check. Example: a bundle without count gives 0.
      if (bundle.containsKey("count")) {
        __count = bundle.getInt("count")
      } else {
        __count = 0
      }
      val __isOrganizeUser : Boolean
      if (bundle.containsKey("isOrganizeUser")) {
        __isOrganizeUser = bundle.getBoolean("isOrganizeUser")
      } else {
        throw IllegalArgumentException("Required argument \"isOrganizeUser\" is missing and does not have an android:defaultValue")
      }
      val __creditAccountId : String?
      if (bundle.containsKey("creditAccountId")) {
        __creditAccountId = bundle.getString("creditAccountId")
        // A key that is present but holds a null String is rejected separately from an absent key,
        // and each case has its own message.
        if (__creditAccountId == null) {
          throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
      }
      val __balanceId : String?
      if (bundle.containsKey("balanceId")) {
        __balanceId = bundle.getString("balanceId")
        if (__balanceId == null) {
          throw IllegalArgumentException("Argument \"balanceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"balanceId\" is missing and does not have an android:defaultValue")
      }
      // Constructor order differs from key order: isOrganizeUser, creditAccountId, balanceId, then
      // count.
      return DebtsStatusFragmentArgs(__isOrganizeUser, __creditAccountId, __balanceId, __count)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DebtsStatusFragmentArgs {
      val __count : Int?
      if (savedStateHandle.contains("count")) {
        // SavedStateHandle values are boxed, so an entry stored as null passes contains but is
        // still rejected. Example: count set to null throws, while a missing count gives 0.
        __count = savedStateHandle["count"]
        if (__count == null) {
          throw IllegalArgumentException("Argument \"count\" of type integer does not support null values")
        }
      } else {
        __count = 0
      }
      val __isOrganizeUser : Boolean?
      if (savedStateHandle.contains("isOrganizeUser")) {
        // Unlike fromBundle, this reader can find isOrganizeUser present but null, and that case
        // gets its own message.
        __isOrganizeUser = savedStateHandle["isOrganizeUser"]
        if (__isOrganizeUser == null) {
          throw IllegalArgumentException("Argument \"isOrganizeUser\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isOrganizeUser\" is missing and does not have an android:defaultValue")
      }
      val __creditAccountId : String?
      if (savedStateHandle.contains("creditAccountId")) {
        __creditAccountId = savedStateHandle["creditAccountId"]
        if (__creditAccountId == null) {
          throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
      }
      val __balanceId : String?
      if (savedStateHandle.contains("balanceId")) {
        __balanceId = savedStateHandle["balanceId"]
        if (__balanceId == null) {
          throw IllegalArgumentException("Argument \"balanceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"balanceId\" is missing and does not have an android:defaultValue")
      }
      // Uses the same argument order as fromBundle, so both readers build equal objects from equal
      // contents.
      return DebtsStatusFragmentArgs(__isOrganizeUser, __creditAccountId, __balanceId, __count)
    }
  }
}
