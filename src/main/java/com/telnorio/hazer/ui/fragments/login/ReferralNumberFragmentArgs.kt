/*
 * Holds the referral-number screen's single argument, a mobile number, and converts it to and from
 * a Bundle or a SavedStateHandle under the key "mobileNumber". The argument has no default, so
 * both from* methods throw IllegalArgumentException when the key is absent or maps to null.
 * LoginOtpFragmentDirections writes the same key for its referral action, so the Bundle it
 * produces parses here.
 */
package com.telnorio.hazer.ui.fragments.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReferralNumberFragmentArgs(
  val mobileNumber: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mobileNumber", this.mobileNumber)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mobileNumber", this.mobileNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReferralNumberFragmentArgs {
      // Sets the class loader before reading, so the Bundle unparcels with this class's loader.
      bundle.setClassLoader(ReferralNumberFragmentArgs::class.java.classLoader)
      val __mobileNumber : String?
      if (bundle.containsKey("mobileNumber")) {
        __mobileNumber = bundle.getString("mobileNumber")
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      return ReferralNumberFragmentArgs(__mobileNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReferralNumberFragmentArgs {
      val __mobileNumber : String?
      if (savedStateHandle.contains("mobileNumber")) {
        // Reads the value through SavedStateHandle's get, which is not type-checked against
        // String.
        __mobileNumber = savedStateHandle["mobileNumber"]
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      return ReferralNumberFragmentArgs(__mobileNumber)
    }
  }
}
