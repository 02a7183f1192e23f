/*
 * Carries four optional navigation arguments for a toll screen (a payment callback model, a
 * freeway inquiry, a plate and an array of strings) and converts them to and from a Bundle and a
 * SavedStateHandle. toBundle and toSavedStateHandle write each object under a fixed string key,
 * choosing Parcelable or Serializable storage by checking the declared class at runtime.
 * fromBundle and fromSavedStateHandle read the same keys back and turn absent keys into null,
 * matching the constructor defaults. The key strings must agree between writers and readers,
 * because a key spelled differently on one side simply reads back as null.
 */
package com.telnorio.hazer.ui.fragments.car.tolls

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.car.FreewayInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * Every property defaults to null, so navigating with no arguments gives an instance whose four
 * fields are all null.
 */
data class CarTollPLPFragmentArgs(
  val paymentModel: IpgCallBackModel? = null,
  val freewayEntity: FreewayInquiryEntity? = null,
  val plateItem: PlateItem? = null,
  val usedBalances: Array<String>? = null
) : NavArgs {
  /**
   * The suppression lets the casts to Parcelable? and Serializable? compile even though the
   * compiler cannot prove the entity types implement them; the isAssignableFrom checks pick which
   * cast runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests the class, not the value, so a null paymentModel is still written. For
    // example, if the class is Parcelable and the value is null, putParcelable stores null,
    // containsKey is later true and the read returns null. If the class implements neither
    // interface, nothing is written and the reader also yields null.
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putSerializable("paymentModel", this.paymentModel as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java)) {
      result.putParcelable("freewayEntity", this.freewayEntity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java)) {
      result.putSerializable("freewayEntity", this.freewayEntity as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
      result.putParcelable("plateItem", this.plateItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
      result.putSerializable("plateItem", this.plateItem as Serializable?)
    }
    // The array is written even when null, so this key is always present in the result.
    result.putStringArray("usedBalances", this.usedBalances)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Follows toBundle key by key, storing each value with set instead of the typed Bundle
    // putters.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java)) {
      result.set("freewayEntity", this.freewayEntity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java)) {
      result.set("freewayEntity", this.freewayEntity as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
      result.set("plateItem", this.plateItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
      result.set("plateItem", this.plateItem as Serializable?)
    }
    result.set("usedBalances", this.usedBalances)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarTollPLPFragmentArgs {
      // Setting the class loader before any read lets Parcelable values of the app's own classes
      // be rebuilt from the bundle.
      bundle.classLoader = CarTollPLPFragmentArgs::class.java.classLoader
      val __paymentModel : IpgCallBackModel?
      if (bundle.containsKey("paymentModel")) {
        // The writer silently skips a key whose class implements neither interface, but this
        // reader throws UnsupportedOperationException when such a key is present.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          // bundle.get returns Any?, so this cast throws ClassCastException if a value of another
          // type was stored under the key.
          __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
        } else {
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      val __freewayEntity : FreewayInquiryEntity?
      if (bundle.containsKey("freewayEntity")) {
        if (Parcelable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java)) {
          __freewayEntity = bundle.get("freewayEntity") as FreewayInquiryEntity?
        } else {
          throw UnsupportedOperationException(FreewayInquiryEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __freewayEntity = null
      }
      val __plateItem : PlateItem?
      if (bundle.containsKey("plateItem")) {
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java) ||
            Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
          __plateItem = bundle.get("plateItem") as PlateItem?
        } else {
          throw UnsupportedOperationException(PlateItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __plateItem = null
      }
      val __usedBalances : Array<String>?
      if (bundle.containsKey("usedBalances")) {
        // getStringArray yields null rather than throwing when the stored value is not a String
        // array.
        __usedBalances = bundle.getStringArray("usedBalances")
      } else {
        __usedBalances = null
      }
      return CarTollPLPFragmentArgs(__paymentModel, __freewayEntity, __plateItem, __usedBalances)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarTollPLPFragmentArgs {
      // Uses the same key-by-key flow and exception rule as fromBundle, but sets no class loader
      // because it reads from the handle rather than a Bundle.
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
      val __freewayEntity : FreewayInquiryEntity?
      if (savedStateHandle.contains("freewayEntity")) {
        if (Parcelable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java)) {
          __freewayEntity = savedStateHandle.get<FreewayInquiryEntity?>("freewayEntity")
        } else {
          throw UnsupportedOperationException(FreewayInquiryEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __freewayEntity = null
      }
      val __plateItem : PlateItem?
      if (savedStateHandle.contains("plateItem")) {
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java) ||
            Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
          __plateItem = savedStateHandle.get<PlateItem?>("plateItem")
        } else {
          throw UnsupportedOperationException(PlateItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __plateItem = null
      }
      val __usedBalances : Array<String>?
      if (savedStateHandle.contains("usedBalances")) {
        __usedBalances = savedStateHandle.get<Array<String>?>("usedBalances")
      } else {
        __usedBalances = null
      }
      // The positional arguments follow the constructor order: payment model, freeway entity,
      // plate, then balances.
      return CarTollPLPFragmentArgs(__paymentModel, __freewayEntity, __plateItem, __usedBalances)
    }
  }
}
