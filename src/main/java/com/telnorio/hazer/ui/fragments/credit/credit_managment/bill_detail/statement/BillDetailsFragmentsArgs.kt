/*
 * Carries the two optional arguments of the bill details screen, a credit bill and a payment
 * callback model, and converts them to and from a Bundle or a SavedStateHandle. Writing and
 * reading use the same two keys, so a round trip through toBundle and fromBundle, or through
 * toSavedStateHandle and fromSavedStateHandle, restores both fields. For each value the storage
 * form is chosen at runtime by checking whether its class is Parcelable or Serializable, with
 * Parcelable tried first.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * Both fields default to null, and every reader below also yields null for an absent key, so an
 * empty Bundle gives BillDetailsFragmentsArgs(null, null).
 */
data class BillDetailsFragmentsArgs(
  val creditBillEntity: CreditBillEntity? = null,
  val paymentModel: IpgCallBackModel? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If a class is neither Parcelable nor Serializable, neither branch runs and the key is left
    // out, which fromBundle reads back as null; a null field is still written, so the key exists
    // with a null value.
    if (Parcelable::class.java.isAssignableFrom(CreditBillEntity::class.java)) {
      result.putParcelable("creditBillEntity", this.creditBillEntity)
    } else if (Serializable::class.java.isAssignableFrom(CreditBillEntity::class.java)) {
      result.putSerializable("creditBillEntity", this.creditBillEntity as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putSerializable("paymentModel", this.paymentModel as Serializable?)
    }
    return result
  }

  /**
   * Writes the same keys as toBundle so that fromSavedStateHandle can read them back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CreditBillEntity::class.java)) {
      result.set("creditBillEntity", this.creditBillEntity)
    } else if (Serializable::class.java.isAssignableFrom(CreditBillEntity::class.java)) {
      result.set("creditBillEntity", this.creditBillEntity as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillDetailsFragmentsArgs {
      // Setting the class loader before any get lets the Bundle unmarshal app-defined Parcelable
      // classes, which the default loader may not find.
      bundle.classLoader = BillDetailsFragmentsArgs::class.java.classLoader
      val __creditBillEntity : CreditBillEntity?
      if (bundle.containsKey("creditBillEntity")) {
        // The type check runs only when the key is present; a present key whose declared type is
        // neither Parcelable nor Serializable throws UnsupportedOperationException instead of
        // returning a value.
        if (Parcelable::class.java.isAssignableFrom(CreditBillEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditBillEntity::class.java)) {
          // The untyped get followed by a cast means a value of another class under this key fails
          // with ClassCastException, while a stored null casts to null.
          __creditBillEntity = bundle.get("creditBillEntity") as CreditBillEntity?
        } else {
          throw UnsupportedOperationException(CreditBillEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __creditBillEntity = null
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
      return BillDetailsFragmentsArgs(__creditBillEntity, __paymentModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillDetailsFragmentsArgs {
      // Mirrors fromBundle but reads from the handle's map, so no class loader is set; absent keys
      // give null and a present key of an unsupported type throws.
      val __creditBillEntity : CreditBillEntity?
      if (savedStateHandle.contains("creditBillEntity")) {
        if (Parcelable::class.java.isAssignableFrom(CreditBillEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditBillEntity::class.java)) {
          __creditBillEntity = savedStateHandle.get<CreditBillEntity?>("creditBillEntity")
        } else {
          throw UnsupportedOperationException(CreditBillEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __creditBillEntity = null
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
      return BillDetailsFragmentsArgs(__creditBillEntity, __paymentModel)
    }
  }
}
