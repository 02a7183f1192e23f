/*
 * Carries the shop list screen's three optional navigation arguments and converts them to and from
 * a Bundle and a SavedStateHandle. Writers and readers share the keys "category", "shopType" and
 * "paymentType", so renaming a key means changing both sides. For the two single items, the way a
 * value is stored is chosen at runtime: Parcelable if ShopItemNavigation implements it, otherwise
 * Serializable. Any key missing on read becomes null, which matches the constructor defaults.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItemNavigation
import java.io.Serializable

/**
 * Every field defaults to null. paymentType is an array, so the data class equals and hashCode
 * compare it by reference, not by contents.
 */
data class ShopListFragmentArgs(
  val category: ShopItemNavigation? = null,
  val shopType: ShopItemNavigation? = null,
  val paymentType: Array<ShopItemNavigation>? = null
) : NavArgs {
  /**
   * Builds a new Bundle on each call. If ShopItemNavigation implemented neither interface,
   * category and shopType would be left out with no error, and fromBundle would then read them
   * back as null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
      result.putParcelable("category", this.category as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
      result.putSerializable("category", this.category as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
      result.putParcelable("shopType", this.shopType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
      result.putSerializable("shopType", this.shopType as Serializable?)
    }
    // A null paymentType is still written under its key, so fromBundle finds the key and maps the
    // null value back to null.
    result.putParcelableArray("paymentType", this.paymentType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
      result.set("category", this.category as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
      result.set("category", this.category as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
      result.set("shopType", this.shopType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
      result.set("shopType", this.shopType as Serializable?)
    }
    result.set("paymentType", this.paymentType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShopListFragmentArgs {
      // The class loader is set before any read so the Bundle can unmarshal app-defined Parcelable
      // classes such as ShopItemNavigation.
      bundle.classLoader = ShopListFragmentArgs::class.java.classLoader
      val __category : ShopItemNavigation?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(ShopItemNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
          // A stored value of another type fails this cast with a ClassCastException. A key stored
          // with a null value gives null, the same as a missing key.
          __category = bundle.get("category") as ShopItemNavigation?
        } else {
          throw UnsupportedOperationException(ShopItemNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      val __shopType : ShopItemNavigation?
      if (bundle.containsKey("shopType")) {
        if (Parcelable::class.java.isAssignableFrom(ShopItemNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
          __shopType = bundle.get("shopType") as ShopItemNavigation?
        } else {
          throw UnsupportedOperationException(ShopItemNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shopType = null
      }
      val __paymentType : Array<ShopItemNavigation>?
      if (bundle.containsKey("paymentType")) {
        // A Parcelable[] cannot be cast to the typed array as a whole, so each element is cast and
        // a new array is built. For example, a stored array of 3 items yields a new array of 3,
        // and an empty array stays empty rather than becoming null.
        __paymentType = bundle.getParcelableArray("paymentType")?.map {
            it as ShopItemNavigation
        }?.toTypedArray()
      } else {
        __paymentType = null
      }
      return ShopListFragmentArgs(__category, __shopType, __paymentType)
    }

    /**
     * Mirrors fromBundle key by key, with the same null and exception rules, but reads values
     * straight from the handle with no class loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopListFragmentArgs {
      val __category : ShopItemNavigation?
      if (savedStateHandle.contains("category")) {
        if (Parcelable::class.java.isAssignableFrom(ShopItemNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
          __category = savedStateHandle["category"]
        } else {
          throw UnsupportedOperationException(ShopItemNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      val __shopType : ShopItemNavigation?
      if (savedStateHandle.contains("shopType")) {
        if (Parcelable::class.java.isAssignableFrom(ShopItemNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
          __shopType = savedStateHandle["shopType"]
        } else {
          throw UnsupportedOperationException(ShopItemNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shopType = null
      }
      val __paymentType : Array<ShopItemNavigation>?
      if (savedStateHandle.contains("paymentType")) {
        __paymentType = savedStateHandle.get<Array<Parcelable>>("paymentType")?.map {
            it as ShopItemNavigation
        }?.toTypedArray()
      } else {
        __paymentType = null
      }
      return ShopListFragmentArgs(__category, __shopType, __paymentType)
    }
  }
}
