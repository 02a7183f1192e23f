/*
 * Carries the two arguments of the card-issuance result screen, a success flag and an error text,
 * and converts them to and from a Bundle and a SavedStateHandle. Both directions use the same
 * keys, "isSuccess" and "errorMessage", so whatever toBundle or toSavedStateHandle writes is read
 * back by the matching factory. A missing key falls back to the constructor default (false or the
 * empty string), while a key that is present but holds null throws IllegalArgumentException.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_done

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardIssuanceDoneFragmentArgs(
  val isSuccess: Boolean = false,
  val errorMessage: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSuccess", this.isSuccess)
    result.putString("errorMessage", this.errorMessage)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isSuccess", this.isSuccess)
    result.set("errorMessage", this.errorMessage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardIssuanceDoneFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = CardIssuanceDoneFragmentArgs::class.java.classLoader
      val __isSuccess : Boolean
      if (bundle.containsKey("isSuccess")) {
        __isSuccess = bundle.getBoolean("isSuccess")
      } else {
        // An absent key gives the same value as the constructor default, so fromBundle(Bundle())
        // yields isSuccess false and an empty errorMessage.
        __isSuccess = false
      }
      val __errorMessage : String?
      if (bundle.containsKey("errorMessage")) {
        __errorMessage = bundle.getString("errorMessage")
        // A key stored with a null value, as putString("errorMessage", null) would leave it, is
        // rejected rather than defaulted, because the property is a non-null String.
        if (__errorMessage == null) {
          throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.")
        }
      } else {
        __errorMessage = ""
      }
      return CardIssuanceDoneFragmentArgs(__isSuccess, __errorMessage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardIssuanceDoneFragmentArgs {
      val __isSuccess : Boolean?
      if (savedStateHandle.contains("isSuccess")) {
        // The handle's getter is generic, so the value is read as Boolean? and a stored null is
        // caught here instead of reaching the non-null constructor parameter.
        __isSuccess = savedStateHandle["isSuccess"]
        if (__isSuccess == null) {
          throw IllegalArgumentException("Argument \"isSuccess\" of type boolean does not support null values")
        }
      } else {
        __isSuccess = false
      }
      val __errorMessage : String?
      if (savedStateHandle.contains("errorMessage")) {
        __errorMessage = savedStateHandle["errorMessage"]
        if (__errorMessage == null) {
          throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value")
        }
      } else {
        __errorMessage = ""
      }
      return CardIssuanceDoneFragmentArgs(__isSuccess, __errorMessage)
    }
  }
}
