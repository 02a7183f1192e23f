/*
 * Holds the one optional paymentModel argument of the last-inquiry violation details screen and
 * converts it to and from a Bundle or a SavedStateHandle. Each `to` method writes the value under
 * "paymentModel", and its matching `from` method reads the same key back. A missing key yields a
 * null paymentModel.
 */
package com.telnorio.hazer.ui.fragments.car.last_inquiry

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class LastInquiryViolationDetailsFragmentArgs(
  public val paymentModel: IpgCallBackModel? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If IpgCallBackModel implements neither interface, nothing is written. fromBundle then finds
    // no key and returns null instead of throwing.
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putSerializable("paymentModel", this.paymentModel as Serializable?)
    }
    return result
  }

  /**
   * Uses the same key and the same type checks as toBundle, so fromSavedStateHandle reads the
   * value back the same way.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LastInquiryViolationDetailsFragmentArgs {
      // Setting the class loader lets the Bundle rebuild IpgCallBackModel from parcelled data with
      // the app's classes.
      bundle.classLoader = LastInquiryViolationDetailsFragmentArgs::class.java.classLoader
      val __paymentModel : IpgCallBackModel?
      if (bundle.containsKey("paymentModel")) {
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          // The cast throws ClassCastException if the key holds an object of a different type.
          __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
        } else {
          // This throws only when the key is present and IpgCallBackModel implements neither
          // Parcelable nor Serializable.
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      return LastInquiryViolationDetailsFragmentArgs(__paymentModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LastInquiryViolationDetailsFragmentArgs {
      val __paymentModel : IpgCallBackModel?
      if (savedStateHandle.contains("paymentModel")) {
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          __paymentModel = savedStateHandle.get<IpgCallBackModel?>("paymentModel")
        } else {
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      return LastInquiryViolationDetailsFragmentArgs(__paymentModel)
    }
  }
}
