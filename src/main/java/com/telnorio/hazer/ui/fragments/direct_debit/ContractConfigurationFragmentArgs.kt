/*
 * Holds the eight navigation arguments of the contract configuration screen and converts them to
 * and from a Bundle and a SavedStateHandle under matching string keys. Writers are toBundle and
 * toSavedStateHandle; readers are the companion's fromBundle and fromSavedStateHandle, which fall
 * back to the constructor defaults for any absent key, so a write followed by a read gives an
 * equal instance. A key renamed on one side only is read back silently as its default. The
 * callback model is stored as Parcelable or Serializable, depending on which interface its class
 * implements, and this is checked by reflection on every call.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import java.io.Serializable

/**
 * The defaults here are the same values both readers use for missing keys, so a change to one must
 * be made in both places; for example, a Bundle without maxExpDuration reads back as -1.
 */
data class ContractConfigurationFragmentArgs(
  val isFromActivation: Boolean = false,
  val ddebitCallbackModel: DDebitCallbackModel? = null,
  val id: String = "",
  val isEdit: Boolean = false,
  val isRenew: Boolean = false,
  val bankCode: String? = null,
  val maxExpDuration: Int = -1,
  val maxAmount: Long = 0L
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromActivation", this.isFromActivation)
    // The check is on the class, not on the instance, so a null model still takes this branch and
    // stores null under the key; if the class implements neither interface, the key is never
    // written and both readers return null.
    if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
      result.putParcelable("ddebitCallbackModel", this.ddebitCallbackModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
      result.putSerializable("ddebitCallbackModel", this.ddebitCallbackModel as Serializable?)
    }
    result.putString("id", this.id)
    result.putBoolean("isEdit", this.isEdit)
    result.putBoolean("isRenew", this.isRenew)
    // A null bankCode is still stored under its key, and fromBundle reads it back as null, the
    // same as the default.
    result.putString("bankCode", this.bankCode)
    result.putInt("maxExpDuration", this.maxExpDuration)
    result.putLong("maxAmount", this.maxAmount)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Values are stored boxed, so the readers below have to check present keys for null
    // themselves.
    result.set("isFromActivation", this.isFromActivation)
    if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
      result.set("ddebitCallbackModel", this.ddebitCallbackModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
      result.set("ddebitCallbackModel", this.ddebitCallbackModel as Serializable?)
    }
    result.set("id", this.id)
    result.set("isEdit", this.isEdit)
    result.set("isRenew", this.isRenew)
    result.set("bankCode", this.bankCode)
    result.set("maxExpDuration", this.maxExpDuration)
    result.set("maxAmount", this.maxAmount)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContractConfigurationFragmentArgs {
      // The Bundle needs this class loader before any read so that it can unparcel the custom
      // model class.
      bundle.classLoader = ContractConfigurationFragmentArgs::class.java.classLoader
      val __isFromActivation : Boolean
      if (bundle.containsKey("isFromActivation")) {
        __isFromActivation = bundle.getBoolean("isFromActivation")
      } else {
        __isFromActivation = false
      }
      val __ddebitCallbackModel : DDebitCallbackModel?
      if (bundle.containsKey("ddebitCallbackModel")) {
        if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          // The nullable cast accepts a stored null; a value of another class under this key
          // throws ClassCastException here.
          __ddebitCallbackModel = bundle.get("ddebitCallbackModel") as DDebitCallbackModel?
        } else {
          // Reached only when the key is present and the model class implements neither interface.
          throw UnsupportedOperationException(DDebitCallbackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __ddebitCallbackModel = null
      }
      val __id : String
      if (bundle.containsKey("id")) {
        // toBundle never writes a null id because the property is non-null, so this throw only
        // fires for Bundles built some other way.
        __id = bundle.getString("id") ?:
            throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
      } else {
        __id = ""
      }
      val __isEdit : Boolean
      if (bundle.containsKey("isEdit")) {
        // Bundle.getBoolean returns false when the stored value is not a Boolean, so a mistyped
        // entry reads the same as the default.
        __isEdit = bundle.getBoolean("isEdit")
      } else {
        __isEdit = false
      }
      val __isRenew : Boolean
      if (bundle.containsKey("isRenew")) {
        __isRenew = bundle.getBoolean("isRenew")
      } else {
        __isRenew = false
      }
      val __bankCode : String?
      if (bundle.containsKey("bankCode")) {
        __bankCode = bundle.getString("bankCode")
      } else {
        __bankCode = null
      }
      val __maxExpDuration : Int
      if (bundle.containsKey("maxExpDuration")) {
        __maxExpDuration = bundle.getInt("maxExpDuration")
      } else {
        __maxExpDuration = -1
      }
      val __maxAmount : Long
      if (bundle.containsKey("maxAmount")) {
        __maxAmount = bundle.getLong("maxAmount")
      } else {
        __maxAmount = 0L
      }
      return ContractConfigurationFragmentArgs(__isFromActivation, __ddebitCallbackModel, __id,
          __isEdit, __isRenew, __bankCode, __maxExpDuration, __maxAmount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ContractConfigurationFragmentArgs {
      // The locals are nullable because SavedStateHandle.get returns T?; after the null checks,
      // smart casts let them pass to the non-null constructor parameters.
      val __isFromActivation : Boolean?
      if (savedStateHandle.contains("isFromActivation")) {
        __isFromActivation = savedStateHandle["isFromActivation"]
        if (__isFromActivation == null) {
          // Unlike fromBundle, this reader rejects an explicit null for a present primitive key
          // instead of turning it into false.
          throw IllegalArgumentException("Argument \"isFromActivation\" of type boolean does not support null values")
        }
      } else {
        __isFromActivation = false
      }
      val __ddebitCallbackModel : DDebitCallbackModel?
      if (savedStateHandle.contains("ddebitCallbackModel")) {
        if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          // No null check here because the property is nullable.
          __ddebitCallbackModel = savedStateHandle["ddebitCallbackModel"]
        } else {
          throw UnsupportedOperationException(DDebitCallbackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __ddebitCallbackModel = null
      }
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        __id = ""
      }
      val __isEdit : Boolean?
      if (savedStateHandle.contains("isEdit")) {
        __isEdit = savedStateHandle["isEdit"]
        if (__isEdit == null) {
          throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
        }
      } else {
        __isEdit = false
      }
      val __isRenew : Boolean?
      if (savedStateHandle.contains("isRenew")) {
        __isRenew = savedStateHandle["isRenew"]
        if (__isRenew == null) {
          throw IllegalArgumentException("Argument \"isRenew\" of type boolean does not support null values")
        }
      } else {
        __isRenew = false
      }
      val __bankCode : String?
      if (savedStateHandle.contains("bankCode")) {
        // A stored null is kept as null, matching what fromBundle does for bankCode.
        __bankCode = savedStateHandle["bankCode"]
      } else {
        __bankCode = null
      }
      val __maxExpDuration : Int?
      if (savedStateHandle.contains("maxExpDuration")) {
        __maxExpDuration = savedStateHandle["maxExpDuration"]
        if (__maxExpDuration == null) {
          throw IllegalArgumentException("Argument \"maxExpDuration\" of type integer does not support null values")
        }
      } else {
        __maxExpDuration = -1
      }
      val __maxAmount : Long?
      if (savedStateHandle.contains("maxAmount")) {
        __maxAmount = savedStateHandle["maxAmount"]
        if (__maxAmount == null) {
          throw IllegalArgumentException("Argument \"maxAmount\" of type long does not support null values")
        }
      } else {
        __maxAmount = 0L
      }
      // The arguments are positional and must follow the constructor's order; swapping isEdit and
      // isRenew would still compile.
      return ContractConfigurationFragmentArgs(__isFromActivation, __ddebitCallbackModel, __id,
          __isEdit, __isRenew, __bankCode, __maxExpDuration, __maxAmount)
    }
  }
}
