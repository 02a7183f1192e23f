/*
 * Carries the two required string arguments of the redeem-card product-list screen and converts
 * them to and from a Bundle or a SavedStateHandle under the same keys. toBundle followed by
 * fromBundle, like toSavedStateHandle followed by fromSavedStateHandle, gives back an equal
 * object, since both fields are strings compared by value in this data class.
 */
package com.telnorio.hazer.ui.fragments.redeemCard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class RedeemCardPLPFragmentArgs(
  public val giftCardCategoryName: String,
  public val giftProductId: String,
) : NavArgs {
  /**
   * Both keys are always written with non-null values, so the result always passes the checks in
   * fromBundle.
   */
  @SuppressWarnings("CheckResult")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("giftCardCategoryName", this.giftCardCategoryName)
    result.putString("giftProductId", this.giftProductId)
    return result
  }

  @SuppressWarnings("CheckResult")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["giftCardCategoryName"] = this.giftCardCategoryName
    result["giftProductId"] = this.giftProductId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RedeemCardPLPFragmentArgs {
      // Sets the class loader before any read, so values parceled in the bundle are resolved with
      // this class's loader.
      bundle.setClassLoader(RedeemCardPLPFragmentArgs::class.java.classLoader)
      // Each argument goes through two checks: a missing key and a key mapped to null both throw
      // IllegalArgumentException, with different messages. For example, a bundle holding only
      // giftCardCategoryName fails at the giftProductId check with the missing-argument message.
      val __giftCardCategoryName : String?
      if (bundle.containsKey("giftCardCategoryName")) {
        __giftCardCategoryName = bundle.getString("giftCardCategoryName")
        if (__giftCardCategoryName == null) {
          throw IllegalArgumentException("Argument \"giftCardCategoryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"giftCardCategoryName\" is missing and does not have an android:defaultValue")
      }
      val __giftProductId : String?
      if (bundle.containsKey("giftProductId")) {
        __giftProductId = bundle.getString("giftProductId")
        if (__giftProductId == null) {
          throw IllegalArgumentException("Argument \"giftProductId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"giftProductId\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both values were found and non-null, so the smart-cast strings fit the
      // non-null constructor.
      return RedeemCardPLPFragmentArgs(__giftCardCategoryName, __giftProductId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedeemCardPLPFragmentArgs {
      val __giftCardCategoryName : String?
      if (savedStateHandle.contains("giftCardCategoryName")) {
        __giftCardCategoryName = savedStateHandle["giftCardCategoryName"]
        if (__giftCardCategoryName == null) {
          throw IllegalArgumentException("Argument \"giftCardCategoryName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"giftCardCategoryName\" is missing and does not have an android:defaultValue")
      }
      val __giftProductId : String?
      if (savedStateHandle.contains("giftProductId")) {
        __giftProductId = savedStateHandle["giftProductId"]
        if (__giftProductId == null) {
          throw IllegalArgumentException("Argument \"giftProductId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"giftProductId\" is missing and does not have an android:defaultValue")
      }
      return RedeemCardPLPFragmentArgs(__giftCardCategoryName, __giftProductId)
    }
  }
}
