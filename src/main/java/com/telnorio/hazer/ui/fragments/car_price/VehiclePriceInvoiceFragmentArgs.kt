/*
 * Holds the three required arguments of the vehicle price invoice screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys submitModel, balances and invoiceTypeName.
 * The writers and readers must agree on these keys and on how submitModel is stored: as a
 * Parcelable first, and as a Serializable only if it is not Parcelable. Both readers reject a
 * missing key or a null value with IllegalArgumentException. Every path throws
 * UnsupportedOperationException when SubmitCarPriceRequestBody is neither Parcelable nor
 * Serializable.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.SubmitCarPriceRequestBody
import java.io.Serializable

/**
 * Because this is a data class over an array, equals and hashCode compare balances by array
 * reference, not by its contents.
 */
data class VehiclePriceInvoiceFragmentArgs(
  public val submitModel: SubmitCarPriceRequestBody,
  public val balances: Array<String>,
  public val invoiceTypeName: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is chosen from the declared class, not the runtime object, so every instance is
    // stored in the same form.
    if (Parcelable::class.java.isAssignableFrom(SubmitCarPriceRequestBody::class.java)) {
      result.putParcelable("submitModel", this.submitModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubmitCarPriceRequestBody::class.java)) {
      result.putSerializable("submitModel", this.submitModel as Serializable)
    } else {
      throw UnsupportedOperationException(SubmitCarPriceRequestBody::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The array is stored as it is. An empty array is a valid value and reads back as empty,
    // unlike a missing key, which fails on read.
    result.putStringArray("balances", this.balances)
    result.putString("invoiceTypeName", this.invoiceTypeName)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read back whatever this writes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SubmitCarPriceRequestBody::class.java)) {
      result.set("submitModel", this.submitModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubmitCarPriceRequestBody::class.java)) {
      result.set("submitModel", this.submitModel as Serializable)
    } else {
      throw UnsupportedOperationException(SubmitCarPriceRequestBody::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("balances", this.balances)
    result.set("invoiceTypeName", this.invoiceTypeName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VehiclePriceInvoiceFragmentArgs {
      // Sets the loader used to unmarshal parcelled values, so the class of submitModel can be
      // found when the Bundle was restored from a parcel.
      bundle.setClassLoader(VehiclePriceInvoiceFragmentArgs::class.java.classLoader)
      val __submitModel : SubmitCarPriceRequestBody?
      if (bundle.containsKey("submitModel")) {
        if (Parcelable::class.java.isAssignableFrom(SubmitCarPriceRequestBody::class.java) ||
            Serializable::class.java.isAssignableFrom(SubmitCarPriceRequestBody::class.java)) {
          // Bundle.get returns an untyped value, so a value of another class under this key fails
          // this cast with ClassCastException before the null check below is reached.
          __submitModel = bundle.get("submitModel") as SubmitCarPriceRequestBody?
        } else {
          throw UnsupportedOperationException(SubmitCarPriceRequestBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__submitModel == null) {
          throw IllegalArgumentException("Argument \"submitModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"submitModel\" is missing and does not have an android:defaultValue")
      }
      val __balances : Array<String>?
      if (bundle.containsKey("balances")) {
        // getStringArray returns null when the key holds a value of another type, so such a value
        // also ends in the null-value exception.
        __balances = bundle.getStringArray("balances")
        if (__balances == null) {
          throw IllegalArgumentException("Argument \"balances\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"balances\" is missing and does not have an android:defaultValue")
      }
      val __invoiceTypeName : String?
      if (bundle.containsKey("invoiceTypeName")) {
        __invoiceTypeName = bundle.getString("invoiceTypeName")
        if (__invoiceTypeName == null) {
          throw IllegalArgumentException("Argument \"invoiceTypeName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"invoiceTypeName\" is missing and does not have an android:defaultValue")
      }
      // This is reached only when all three values were found and are non-null. For example, a
      // Bundle from toBundle whose balances array has length 2 gives back args with that same
      // array and the same two other values.
      return VehiclePriceInvoiceFragmentArgs(__submitModel, __balances, __invoiceTypeName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VehiclePriceInvoiceFragmentArgs {
      val __submitModel : SubmitCarPriceRequestBody?
      if (savedStateHandle.contains("submitModel")) {
        if (Parcelable::class.java.isAssignableFrom(SubmitCarPriceRequestBody::class.java) ||
            Serializable::class.java.isAssignableFrom(SubmitCarPriceRequestBody::class.java)) {
          __submitModel = savedStateHandle.get("submitModel") as SubmitCarPriceRequestBody?
        } else {
          throw UnsupportedOperationException(SubmitCarPriceRequestBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__submitModel == null) {
          throw IllegalArgumentException("Argument \"submitModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"submitModel\" is missing and does not have an android:defaultValue")
      }
      val __balances : Array<String>?
      if (savedStateHandle.contains("balances")) {
        __balances = savedStateHandle["balances"]
        if (__balances == null) {
          throw IllegalArgumentException("Argument \"balances\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"balances\" is missing and does not have an android:defaultValue")
      }
      val __invoiceTypeName : String?
      if (savedStateHandle.contains("invoiceTypeName")) {
        __invoiceTypeName = savedStateHandle["invoiceTypeName"]
        if (__invoiceTypeName == null) {
          throw IllegalArgumentException("Argument \"invoiceTypeName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"invoiceTypeName\" is missing and does not have an android:defaultValue")
      }
      return VehiclePriceInvoiceFragmentArgs(__submitModel, __balances, __invoiceTypeName)
    }
  }
}
