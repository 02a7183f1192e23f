/*
 * Carries one required shopId argument and converts it to and from a Bundle or a SavedStateHandle,
 * always under the key "shopId". Both factory methods throw IllegalArgumentException for a missing
 * key or a null value, so every instance they return holds a non-null id.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShopDetailsFragmentArgs(
  val shopId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("shopId", this.shopId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("shopId", this.shopId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShopDetailsFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = ShopDetailsFragmentArgs::class.java.classLoader
      val __shopId : String?
      if (bundle.containsKey("shopId")) {
        __shopId = bundle.getString("shopId")
        // A key that is present but maps to null is rejected with its own message, apart from a
        // missing key.
        if (__shopId == null) {
          throw IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
      }
      return ShopDetailsFragmentArgs(__shopId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopDetailsFragmentArgs {
      val __shopId : String?
      if (savedStateHandle.contains("shopId")) {
        __shopId = savedStateHandle["shopId"]
        if (__shopId == null) {
          throw IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
      }
      return ShopDetailsFragmentArgs(__shopId)
    }
  }
}
