/*
 * Carries one optional payment callback model for the driving negative score screen, stored under
 * the key "paymentModel". The two instance methods write the value into a Bundle or a
 * SavedStateHandle, and the two companion factories read it back. The writers and readers must use
 * the same key. At run time the code checks whether IpgCallBackModel is Parcelable or Serializable
 * to decide how the value is written, checking Parcelable first.
 */
package com.telnorio.hazer.ui.fragments.car.driving_negative_score

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

data class DrivingNegativeScoreFragmentArgs(
  val paymentModel: IpgCallBackModel? = null
) : NavArgs {
  @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the model class implements neither interface, nothing is written, so fromBundle later
    // finds no key and returns a null model.
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putSerializable("paymentModel", this.paymentModel as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DrivingNegativeScoreFragmentArgs {
      // Setting the class loader first lets the bundle unmarshal the app's own model class rather
      // than failing with a class-not-found error.
      bundle.classLoader = DrivingNegativeScoreFragmentArgs::class.java.classLoader
      val __paymentModel : IpgCallBackModel?
      if (bundle.containsKey("paymentModel")) {
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
        } else {
          // This is reached only when the key is present and the model class is neither Parcelable
          // nor Serializable.
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key falls back to null, which matches the constructor's default.
        __paymentModel = null
      }
      return DrivingNegativeScoreFragmentArgs(__paymentModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DrivingNegativeScoreFragmentArgs {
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
      return DrivingNegativeScoreFragmentArgs(__paymentModel)
    }
  }
}
