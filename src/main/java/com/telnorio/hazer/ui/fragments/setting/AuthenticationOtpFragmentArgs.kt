/*
 * Carries the two arguments of the OTP authentication screen and converts them to and from a
 * navigation Bundle or a SavedStateHandle. The writers and the readers use the same string keys,
 * so a key renamed in one place but not the others breaks the round trip. phoneNumber is required
 * and non-null in both readers and they throw IllegalArgumentException otherwise, while the
 * boolean flag falls back to false when its key is absent.
 */
package com.telnorio.hazer.ui.fragments.setting

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Being a data class, two instances with the same phone number and flag compare equal.
 */
data class AuthenticationOtpFragmentArgs(
  val phoneNumber: String,
  val isFromNationalCodeAuthenticationWebViewBottomSheet: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Both values are always written, even when the flag holds its default, so fromBundle never
    // has to fall back for a Bundle made here.
    result.putString("phoneNumber", this.phoneNumber)
    result.putBoolean("isFromNationalCodeAuthenticationWebViewBottomSheet",
        this.isFromNationalCodeAuthenticationWebViewBottomSheet)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phoneNumber", this.phoneNumber)
    result.set("isFromNationalCodeAuthenticationWebViewBottomSheet",
        this.isFromNationalCodeAuthenticationWebViewBottomSheet)
    return result
  }

  companion object {
    @JvmStatic

    fun fromBundle(bundle: Bundle): AuthenticationOtpFragmentArgs {
      // The class loader is set before any read so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(AuthenticationOtpFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        // A key that is present but holds null is rejected just like a missing key, since
        // getString returns String? even though the property is non-null.
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __isFromNationalCodeAuthenticationWebViewBottomSheet : Boolean
      if (bundle.containsKey("isFromNationalCodeAuthenticationWebViewBottomSheet")) {
        // getBoolean cannot yield null, so this path needs no null check, unlike the
        // SavedStateHandle reader.
        __isFromNationalCodeAuthenticationWebViewBottomSheet = bundle.getBoolean("isFromNationalCodeAuthenticationWebViewBottomSheet")
      } else {
        // A Bundle holding only phoneNumber ends up here and yields a flag of false, matching the
        // constructor default.
        __isFromNationalCodeAuthenticationWebViewBottomSheet = false
      }
      return AuthenticationOtpFragmentArgs(__phoneNumber, __isFromNationalCodeAuthenticationWebViewBottomSheet)
    }

    @JvmStatic

    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthenticationOtpFragmentArgs {
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        // The handle's get is untyped, so the stored value is taken as String? by the declared
        // type of the target variable.
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __isFromNationalCodeAuthenticationWebViewBottomSheet : Boolean?
      if (savedStateHandle.contains("isFromNationalCodeAuthenticationWebViewBottomSheet")) {
        __isFromNationalCodeAuthenticationWebViewBottomSheet = savedStateHandle["isFromNationalCodeAuthenticationWebViewBottomSheet"]
        // The handle can hold an explicit null for this key, which is rejected instead of being
        // turned into false.
        if (__isFromNationalCodeAuthenticationWebViewBottomSheet == null) {
          throw IllegalArgumentException("Argument \"isFromNationalCodeAuthenticationWebViewBottomSheet\" of type boolean does not support null values")
        }
      } else {
        __isFromNationalCodeAuthenticationWebViewBottomSheet = false
      }
      return AuthenticationOtpFragmentArgs(__phoneNumber, __isFromNationalCodeAuthenticationWebViewBottomSheet)
    }
  }
}
