/*
 * Carries the car toll screen's navigation arguments, a required but nullable title and an
 * optional IpgCallBackModel, between a Bundle or SavedStateHandle and a typed data class. The
 * writers store them under "title" and "paymentModel", and the readers look up those same keys.
 * Reading throws IllegalArgumentException when the title key is absent, yet accepts a present key
 * holding null. A missing payment model simply becomes null.
 */
package com.telnorio.hazer.ui.fragments.car.tolls

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * title has no default, so callers must pass it even when it is null.
 */
data class CarTollFragmentArgs(
  val title: String?,
  val paymentModel: IpgCallBackModel? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // The payment model is stored as Parcelable if its class implements that, otherwise as
    // Serializable, otherwise not at all, which a later read treats as an absent key and turns
    // into null.
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putSerializable("paymentModel", this.paymentModel as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarTollFragmentArgs {
      // The class loader is set before any get so that Parcelable values of app classes can be
      // rebuilt.
      bundle.classLoader = CarTollFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        // toBundle always writes the title key, so this is reached only for bundles built some
        // other way.
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __paymentModel : IpgCallBackModel?
      if (bundle.containsKey("paymentModel")) {
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
        } else {
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      return CarTollFragmentArgs(__title, __paymentModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarTollFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // The indexed get returns whatever is stored, so a null saved under the key passes through
        // as a null title.
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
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
      return CarTollFragmentArgs(__title, __paymentModel)
    }
  }
}
