/*
 * Holds the three navigation arguments for a credit rules and contract screen and converts them to
 * and from a Bundle and a SavedStateHandle under fixed string keys. When writing, it checks the
 * CreditContractType class at runtime to choose whether rulesType is stored as Parcelable or
 * Serializable. When reading, it requires rulesType to be present and non-null, and the two flags
 * become false when their keys are absent. The key strings must match between the writers and the
 * readers, or the round trip loses values.
 */
package com.telnorio.hazer.ui.fragments.credit.rules

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.credit.CreditContractType
import java.io.Serializable

/**
 * rulesType has no default, while both flags default to false, the same fallback the two readers
 * use for absent keys.
 */
data class CreditRulesAndContractFragmentArgs(
  val rulesType:CreditContractType,
  val fromRulesBottomSheetItem:Boolean = false,
  val isFromCreditActivation:Boolean = false
):NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the class, not the value, so every instance takes the same branch.
    // Parcelable is tried first, so a type implementing both is stored as Parcelable. If neither
    // matches, the method throws before any key is written.
    if(Parcelable::class.java.isAssignableFrom(CreditContractType::class.java)) {
      result.putParcelable("rulesType", this.rulesType as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(CreditContractType::class.java)) {
      result.putSerializable("rulesType", this.rulesType as Serializable)
    } else {
      throw UnsupportedOperationException(CreditContractType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("fromRulesBottomSheetItem", this.fromRulesBottomSheetItem)
    result.putBoolean("isFromCreditActivation", this.isFromCreditActivation)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if(Parcelable::class.java.isAssignableFrom(CreditContractType::class.java)) {
      result.set("rulesType", this.rulesType as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(CreditContractType::class.java)) {
      result.set("rulesType", this.rulesType as Serializable)
    } else {
      throw UnsupportedOperationException(CreditContractType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // These values are stored as boxed Booleans, which fromSavedStateHandle reads back with
    // get<Boolean?>.
    result.set("fromRulesBottomSheetItem", this.fromRulesBottomSheetItem)
    result.set("isFromCreditActivation", this.isFromCreditActivation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditRulesAndContractFragmentArgs {
      // The bundle needs the app's class loader to rebuild a CreditContractType that was stored as
      // Parcelable.
      bundle.setClassLoader(CreditRulesAndContractFragmentArgs::class.java.classLoader)
      val __rulesType : CreditContractType?
      if(bundle.containsKey("rulesType")) {
        if (Parcelable::class.java.isAssignableFrom(CreditContractType::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditContractType::class.java)) {
          // A stored null passes this nullable cast and is rejected just below. A value of another
          // type throws ClassCastException here instead.
          __rulesType = bundle.get("rulesType") as CreditContractType?
        } else {
          throw UnsupportedOperationException(CreditContractType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if(__rulesType == null) {
          throw IllegalArgumentException("Argument \"rulesType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike the two flags, a missing rulesType is an error rather than a default.
        throw IllegalArgumentException("Required argument \"rulesType\" is missing and does not have an android:defaultValue")
      }
      val __fromRulesBottomSheetItem : Boolean
      if(bundle.containsKey("fromRulesBottomSheetItem")) {
        // getBoolean returns false when the stored value is null or not a Boolean, so a present
        // but null flag silently becomes false here.
        __fromRulesBottomSheetItem = bundle.getBoolean("fromRulesBottomSheetItem")
      } else {
        __fromRulesBottomSheetItem = false
      }
      val __isFromCreditActivation : Boolean
      if(bundle.containsKey("isFromCreditActivation")) {
        __isFromCreditActivation = bundle.getBoolean("isFromCreditActivation")
      } else {
        __isFromCreditActivation = false
      }
      return CreditRulesAndContractFragmentArgs(__rulesType, __fromRulesBottomSheetItem, __isFromCreditActivation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreditRulesAndContractFragmentArgs {
      val __rulesType : CreditContractType?
      if(savedStateHandle.contains("rulesType")) {
        if (Parcelable::class.java.isAssignableFrom(CreditContractType::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditContractType::class.java)) {
          __rulesType = savedStateHandle.get<CreditContractType?>("rulesType")
        } else {
          throw UnsupportedOperationException(CreditContractType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if(__rulesType == null) {
          throw IllegalArgumentException("Argument \"rulesType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rulesType\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, a present key holding null is rejected. For example, a handle with
      // fromRulesBottomSheetItem set to null throws here, while the same entry in a Bundle reads
      // as false.
      val __fromRulesBottomSheetItem : Boolean?
      if(savedStateHandle.contains("fromRulesBottomSheetItem")) {
        __fromRulesBottomSheetItem = savedStateHandle.get<Boolean?>("fromRulesBottomSheetItem")
        if(__fromRulesBottomSheetItem == null) {
          throw IllegalArgumentException("Argument \"fromRulesBottomSheetItem\" of type boolean does not support null values")
        }
      } else {
        __fromRulesBottomSheetItem = false
      }
      val __isFromCreditActivation : Boolean?
      if(savedStateHandle.contains("isFromCreditActivation")) {
        __isFromCreditActivation = savedStateHandle.get<Boolean?>("isFromCreditActivation")
        if(__isFromCreditActivation == null) {
          throw IllegalArgumentException("Argument \"isFromCreditActivation\" of type boolean does not support null values")
        }
      } else {
        __isFromCreditActivation = false
      }
      return CreditRulesAndContractFragmentArgs(__rulesType, __fromRulesBottomSheetItem,
          __isFromCreditActivation)
    }
  }
}
