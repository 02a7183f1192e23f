/*
 * Converts two optional navigation arguments, a plate item and a payment callback model, between a
 * typed data class and either a Bundle or a SavedStateHandle. The to-methods write each value
 * under a fixed key ("plateItem", "paymentModel"), and the matching from-methods read those same
 * keys back. A key that was never written comes back as null. At runtime the code checks whether
 * each value's class implements Parcelable or Serializable to decide how to store or accept it.
 */
package com.telnorio.hazer.ui.fragments.car.last_inquiry

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * Both arguments default to null, so a destination can be opened with neither value supplied.
 */
data class CarViolationLastInquiryContainerFragmentArgs(
  val plateItem: PlateItem? = null,
  val paymentModel: IpgCallBackModel? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class that implements both is stored as
    // Parcelable. If it implements neither, no key is written, and fromBundle later returns null
    // for it without throwing.
    if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
      // A null plateItem still writes the key with a null value, so fromBundle finds the key and
      // reads back null.
      result.putParcelable("plateItem", this.plateItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
      result.putSerializable("plateItem", this.plateItem as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putSerializable("paymentModel", this.paymentModel as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle, using the same keys and the same Parcelable-first check, so that
   * fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
      result.set("plateItem", this.plateItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
      result.set("plateItem", this.plateItem as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarViolationLastInquiryContainerFragmentArgs {
      // The bundle's class loader is set to this class's loader before any reads, so the app's own
      // Parcelable classes can be unmarshalled from it.
      bundle.classLoader = CarViolationLastInquiryContainerFragmentArgs::class.java.classLoader
      val __plateItem : PlateItem?
      if (bundle.containsKey("plateItem")) {
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java) ||
            Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
          // If the key holds a value of some other type, this cast throws ClassCastException.
          __plateItem = bundle.get("plateItem") as PlateItem?
        } else {
          // This is reached only when the key exists but the class is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(PlateItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __plateItem = null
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
      return CarViolationLastInquiryContainerFragmentArgs(__plateItem, __paymentModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CarViolationLastInquiryContainerFragmentArgs {
      val __plateItem : PlateItem?
      if (savedStateHandle.contains("plateItem")) {
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java) ||
            Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
          // The stored value is read through the handle's generic get, with the type taken from
          // the declared PlateItem? variable.
          __plateItem = savedStateHandle["plateItem"]
        } else {
          throw UnsupportedOperationException(PlateItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __plateItem = null
      }
      val __paymentModel : IpgCallBackModel?
      if (savedStateHandle.contains("paymentModel")) {
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          // Same pattern as plateItem: a key stored with null yields null, and an absent key falls
          // through to the else branch.
          __paymentModel = savedStateHandle["paymentModel"]
        } else {
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      return CarViolationLastInquiryContainerFragmentArgs(__plateItem, __paymentModel)
    }
  }
}
