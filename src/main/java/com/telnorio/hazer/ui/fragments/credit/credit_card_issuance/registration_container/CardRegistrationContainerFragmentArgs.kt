/*
 * Carries the three arguments of the card registration container screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys title, paymentModel and showAddressesStep.
 * The to methods write every field and pick the Parcelable or Serializable form for paymentModel
 * by checking IpgCallBackModel's class at runtime. The from factories read the fields back. They
 * require the title key, and fill paymentModel with null and showAddressesStep with false when
 * those keys are absent.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel

import java.io.Serializable

data class CardRegistrationContainerFragmentArgs(
  val title: String?,
  val paymentModel: IpgCallBackModel? = null,
  val showAddressesStep: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // Parcelable is tested first, so a model that implements both interfaces is stored as
    // Parcelable. If it implements neither, no paymentModel entry is written at all.
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putSerializable("paymentModel", this.paymentModel as Serializable?)
    }
    result.putBoolean("showAddressesStep", this.showAddressesStep)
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
    result.set("showAddressesStep", this.showAddressesStep)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardRegistrationContainerFragmentArgs {
      // Setting the class loader lets the bundle unmarshal IpgCallBackModel with the app's classes
      // before any value is read.
      bundle.classLoader = CardRegistrationContainerFragmentArgs::class.java.classLoader
      // Only the presence of the key is required, and a title stored as null is accepted, so title
      // can still be null. For example, a bundle holding only title = X yields args(X, null,
      // false), while an empty bundle throws IllegalArgumentException.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __paymentModel : IpgCallBackModel?
      if (bundle.containsKey("paymentModel")) {
        // The type check runs only when the key exists, so an unsupported model type throws here
        // only if a paymentModel entry was actually stored.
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
      val __showAddressesStep : Boolean
      if (bundle.containsKey("showAddressesStep")) {
        __showAddressesStep = bundle.getBoolean("showAddressesStep")
      } else {
        __showAddressesStep = false
      }
      return CardRegistrationContainerFragmentArgs(__title, __paymentModel, __showAddressesStep)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardRegistrationContainerFragmentArgs {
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
          __paymentModel = savedStateHandle.get<IpgCallBackModel?>("paymentModel")
        } else {
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      val __showAddressesStep : Boolean?
      if (savedStateHandle.contains("showAddressesStep")) {
        __showAddressesStep = savedStateHandle["showAddressesStep"]
        // fromBundle reads the flag through getBoolean, which falls back to false for a null or
        // mismatched value. This path instead rejects an explicit null stored under the key.
        if (__showAddressesStep == null) {
          throw IllegalArgumentException("Argument \"showAddressesStep\" of type boolean does not support null values")
        }
      } else {
        __showAddressesStep = false
      }
      return CardRegistrationContainerFragmentArgs(__title, __paymentModel, __showAddressesStep)
    }
  }
}
