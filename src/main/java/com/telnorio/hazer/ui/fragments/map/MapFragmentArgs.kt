/*
 * Carries the three navigation arguments of the map screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "allRulesHasBeenRead", "isFromCreditActivation" and
 * "address". The two to-methods write every field. The two from-factories read the fields back and
 * fall back to false, false and null when a key is absent. A run-time reflection check on
 * AddressDetailsEntity decides whether the address is stored as Parcelable or Serializable.
 * Reading a present address fails with UnsupportedOperationException when the type implements
 * neither.
 */
package com.telnorio.hazer.ui.fragments.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import java.io.Serializable

/**
 * The defaults match the fallbacks in both from-factories, so an empty Bundle yields
 * MapFragmentArgs(false, false, null), which equals the no-argument instance.
 */
data class MapFragmentArgs(
  val allRulesHasBeenRead: Boolean = false,

  val isFromCreditActivation: Boolean = false,

  val address: AddressDetailsEntity? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("allRulesHasBeenRead", this.allRulesHasBeenRead)
    result.putBoolean("isFromCreditActivation", this.isFromCreditActivation)
    // The Parcelable branch wins when the type implements both interfaces. If it implements
    // neither, no address key is written. A null address is still written as a present key holding
    // null, so fromBundle sees containsKey as true and reads back null.
    if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
      result.putParcelable("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
      result.putSerializable("address", this.address as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("allRulesHasBeenRead", this.allRulesHasBeenRead)
    result.set("isFromCreditActivation", this.isFromCreditActivation)
    // This uses the same type test as toBundle, so the value stored here has the form that
    // fromSavedStateHandle reads under the same key.
    if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
      result.set("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
      result.set("address", this.address as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MapFragmentArgs {
      // Sets the loader that the Bundle uses to unmarshal Parcelable values, so the address class
      // can be resolved with this class's own loader.
      bundle.classLoader = MapFragmentArgs::class.java.classLoader
      val __allRulesHasBeenRead : Boolean
      if (bundle.containsKey("allRulesHasBeenRead")) {
        __allRulesHasBeenRead = bundle.getBoolean("allRulesHasBeenRead")
      } else {
        __allRulesHasBeenRead = false
      }
      val __isFromCreditActivation : Boolean
      if (bundle.containsKey("isFromCreditActivation")) {
        __isFromCreditActivation = bundle.getBoolean("isFromCreditActivation")
      } else {
        __isFromCreditActivation = false
      }
      val __address : AddressDetailsEntity?
      if (bundle.containsKey("address")) {
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
          // This is an unchecked cast, so a value of another type stored under "address" raises
          // ClassCastException here.
          __address = bundle.get("address") as AddressDetailsEntity?
        } else {
          throw UnsupportedOperationException(AddressDetailsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __address = null
      }
      return MapFragmentArgs(
          allRulesHasBeenRead = __allRulesHasBeenRead,
          isFromCreditActivation = __isFromCreditActivation,
          address = __address
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapFragmentArgs {
      val __allRulesHasBeenRead : Boolean?
      if (savedStateHandle.contains("allRulesHasBeenRead")) {
        // A key that is present but holds null is rejected, while a missing key falls back to
        // false. For example, a handle with allRulesHasBeenRead set to null throws
        // IllegalArgumentException.
        __allRulesHasBeenRead = savedStateHandle.get<Boolean?>("allRulesHasBeenRead")
        if (__allRulesHasBeenRead == null) {
          throw IllegalArgumentException("Argument \"allRulesHasBeenRead\" of type boolean does not support null values")
        }
      } else {
        __allRulesHasBeenRead = false
      }
      val __isFromCreditActivation : Boolean?
      if (savedStateHandle.contains("isFromCreditActivation")) {
        __isFromCreditActivation = savedStateHandle.get<Boolean?>("isFromCreditActivation")
        if (__isFromCreditActivation == null) {
          throw IllegalArgumentException("Argument \"isFromCreditActivation\" of type boolean does not support null values")
        }
      } else {
        __isFromCreditActivation = false
      }
      val __address : AddressDetailsEntity?
      if (savedStateHandle.contains("address")) {
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
          // Unlike the booleans, a stored null address is accepted and kept as null.
          __address = savedStateHandle.get<AddressDetailsEntity?>("address")
        } else {
          throw UnsupportedOperationException(AddressDetailsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __address = null
      }
      return MapFragmentArgs(
          allRulesHasBeenRead = __allRulesHasBeenRead,
          isFromCreditActivation = __isFromCreditActivation,
          address = __address
      )
    }
  }
}
