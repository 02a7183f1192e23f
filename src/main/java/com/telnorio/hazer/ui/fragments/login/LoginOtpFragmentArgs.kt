/*
 * Carries the OTP screen's three navigation arguments (a mobile number, a national code and an OTP
 * length) and converts them to and from a Bundle or a SavedStateHandle under the same three string
 * keys. The to* methods write every field, and the companion's from* methods read them back. Both
 * readers throw IllegalArgumentException when either string key is absent or maps to null, and use
 * 4 when the length key is absent. Because writers and readers share key names, a round trip
 * through either container gives an equal instance.
 */
package com.telnorio.hazer.ui.fragments.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginOtpFragmentArgs(
  val mobileNumber: String,
  val nationalCode: String,
  val otpLength: Int = 4
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mobileNumber", this.mobileNumber)
    result.putString("nationalCode", this.nationalCode)
    result.putInt("otpLength", this.otpLength)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mobileNumber", this.mobileNumber)
    result.set("nationalCode", this.nationalCode)
    result.set("otpLength", this.otpLength)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginOtpFragmentArgs {
      // Sets the class loader before any read, so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(LoginOtpFragmentArgs::class.java.classLoader)
      val __mobileNumber : String?
      if (bundle.containsKey("mobileNumber")) {
        __mobileNumber = bundle.getString("mobileNumber")
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __nationalCode : String?
      if (bundle.containsKey("nationalCode")) {
        __nationalCode = bundle.getString("nationalCode")
        if (__nationalCode == null) {
          throw IllegalArgumentException("Argument \"nationalCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nationalCode\" is missing and does not have an android:defaultValue")
      }
      val __otpLength : Int
      // Only absence falls back to 4. A present key is trusted as is, and Bundle.getInt yields 0
      // if the key holds something that is not an Int.
      if (bundle.containsKey("otpLength")) {
        __otpLength = bundle.getInt("otpLength")
      } else {
        __otpLength = 4
      }
      return LoginOtpFragmentArgs(__mobileNumber, __nationalCode, __otpLength)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginOtpFragmentArgs {
      val __mobileNumber : String?
      if (savedStateHandle.contains("mobileNumber")) {
        __mobileNumber = savedStateHandle["mobileNumber"]
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __nationalCode : String?
      if (savedStateHandle.contains("nationalCode")) {
        __nationalCode = savedStateHandle["nationalCode"]
        if (__nationalCode == null) {
          throw IllegalArgumentException("Argument \"nationalCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nationalCode\" is missing and does not have an android:defaultValue")
      }
      // A SavedStateHandle holds boxed values, so unlike the Bundle path a stored null is possible
      // here and must be rejected explicitly.
      val __otpLength : Int?
      if (savedStateHandle.contains("otpLength")) {
        __otpLength = savedStateHandle["otpLength"]
        if (__otpLength == null) {
          throw IllegalArgumentException("Argument \"otpLength\" of type integer does not support null values")
        }
      } else {
        __otpLength = 4
      }
      return LoginOtpFragmentArgs(__mobileNumber, __nationalCode, __otpLength)
    }
  }
}
