/*
 * Holds the arguments of the packages screen and converts them in both directions between a typed
 * object and a Bundle or SavedStateHandle. The two writers put keys "title" and "paymentModel",
 * and the two readers look up those same keys, so the strings must stay matched across all four
 * methods. The title key must be present, though its value may be null, while a missing
 * paymentModel key gives null.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

data class PackagesFragmentArgs(
  val title: String?,
  val paymentModel: IpgCallBackModel? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // The branch depends on the class IpgCallBackModel, not on the instance, so the key is written
    // even when paymentModel is null. If that class is neither Parcelable nor Serializable, no
    // paymentModel key is written at all.
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putSerializable("paymentModel", this.paymentModel as Serializable?)
    }
    return result
  }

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
    fun fromBundle(bundle: Bundle): PackagesFragmentArgs {
      // Uses this class's loader so that a parcelled IpgCallBackModel from the app can be rebuilt
      // when the bundle is read.
      bundle.setClassLoader(PackagesFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __paymentModel : IpgCallBackModel?
      if (bundle.containsKey("paymentModel")) {
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          // A stored null, which toBundle writes for a null model, casts to null here. A value of
          // any other type fails this cast with ClassCastException.
          __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
        } else {
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      return PackagesFragmentArgs(__title, __paymentModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PackagesFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __paymentModel : IpgCallBackModel?
      if (savedStateHandle.contains("paymentModel")) {
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          __paymentModel = savedStateHandle["paymentModel"]
        } else {
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      return PackagesFragmentArgs(__title, __paymentModel)
    }
  }
}
