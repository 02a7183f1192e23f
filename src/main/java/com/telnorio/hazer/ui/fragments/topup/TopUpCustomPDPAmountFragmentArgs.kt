/*
 * Carries the arguments of a top-up amount screen between navigation destinations by writing and
 * reading them under fixed string keys in a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write every field, and fromBundle and fromSavedStateHandle read the fields
 * back with the same defaults as the constructor. The readers reject a missing required key and a
 * null value in a non-null field. Each key name must match between the writer and the reader, or
 * the reader falls back to the default or throws. Whether a model is stored as Parcelable or
 * Serializable is decided at runtime by checking its class.
 */
package com.telnorio.hazer.ui.fragments.topup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.topUp.DesiredAmountModel
import java.io.Serializable

/**
 * validAmount and mnoImage have no defaults, so both keys must be present when reading. mnoImage
 * may hold null, and historyAmount is nullable but defaults to an empty string.
 */
data class TopUpCustomPDPAmountFragmentArgs(
  val validAmount: DesiredAmountModel,
  val mnoImage: String?,
  val paymentModel: IpgCallBackModel? = null,
  val phoneNumber: String = "",
  val operator: String = "",
  val chargeType: String = "",
  val historyAmount: String? = ""
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a model class implementing both is stored as
   * Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The nullable cast means a null paymentModel is still written under its key. fromBundle then
    // finds the key and reads back null. If IpgCallBackModel is neither Parcelable nor
    // Serializable, no branch matches and the key is not written, which also reads back as null.
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putSerializable("paymentModel", this.paymentModel as Serializable?)
    }
    // The string fields are always written, even when empty. The reader therefore takes the stored
    // value instead of its own "" default, which gives the same result for "".
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("operator", this.operator)
    result.putString("chargeType", this.chargeType)
    if (Parcelable::class.java.isAssignableFrom(DesiredAmountModel::class.java)) {
      // validAmount is non-null, so the non-null cast is used. A model type that cannot be stored
      // makes this method throw rather than drop the value.
      result.putParcelable("validAmount", this.validAmount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DesiredAmountModel::class.java)) {
      result.putSerializable("validAmount", this.validAmount as Serializable)
    } else {
      throw UnsupportedOperationException(DesiredAmountModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // mnoImage may be null here. The reader accepts a null value for it as long as the key exists.
    result.putString("mnoImage", this.mnoImage)
    result.putString("historyAmount", this.historyAmount)
    return result
  }

  /**
   * Writes the same keys with the same type checks as toBundle, so fromSavedStateHandle can read
   * the result.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Serializable?)
    }
    result.set("phoneNumber", this.phoneNumber)
    result.set("operator", this.operator)
    result.set("chargeType", this.chargeType)
    if (Parcelable::class.java.isAssignableFrom(DesiredAmountModel::class.java)) {
      result.set("validAmount", this.validAmount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DesiredAmountModel::class.java)) {
      result.set("validAmount", this.validAmount as Serializable)
    } else {
      throw UnsupportedOperationException(DesiredAmountModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("mnoImage", this.mnoImage)
    result.set("historyAmount", this.historyAmount)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): TopUpCustomPDPAmountFragmentArgs {
      // Sets this class's class loader on the bundle so that Parcelable or Serializable values of
      // app classes can be unmarshalled when they are read.
      bundle.setClassLoader(TopUpCustomPDPAmountFragmentArgs::class.java.classLoader)
      // An absent key yields null. A present key is only read when IpgCallBackModel is Parcelable
      // or Serializable, and otherwise throws.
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
        __paymentModel  = null
      }
      // An absent key gives "", while a present key holding null throws. For example, phoneNumber
      // = "0912" is returned as is, and a bundle without the key gives "". operator and chargeType
      // follow the same rule.
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        __phoneNumber  = ""
      }
      val __operator : String?
      if (bundle.containsKey("operator")) {
        __operator = bundle.getString("operator")
        if (__operator == null) {
          throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
        }
      } else {
        __operator  = ""
      }
      val __chargeType : String?
      if (bundle.containsKey("chargeType")) {
        __chargeType = bundle.getString("chargeType")
        if (__chargeType == null) {
          throw IllegalArgumentException("Argument \"chargeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __chargeType  = ""
      }
      // validAmount is the one argument that must be both present and non-null. A missing key and
      // a stored null each throw IllegalArgumentException.
      val __validAmount : DesiredAmountModel?
      if (bundle.containsKey("validAmount")) {
        if (Parcelable::class.java.isAssignableFrom(DesiredAmountModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DesiredAmountModel::class.java)) {
          __validAmount = bundle.get("validAmount") as DesiredAmountModel?
        } else {
          throw UnsupportedOperationException(DesiredAmountModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__validAmount == null) {
          throw IllegalArgumentException("Argument \"validAmount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"validAmount\" is missing and does not have an android:defaultValue")
      }
      // The key is required, but a null value is passed through unchanged because mnoImage is
      // nullable.
      val __mnoImage : String?
      if (bundle.containsKey("mnoImage")) {
        __mnoImage = bundle.getString("mnoImage")
      } else {
        throw IllegalArgumentException("Required argument \"mnoImage\" is missing and does not have an android:defaultValue")
      }
      // An absent key falls back to "", while a stored null stays null since the field is
      // nullable.
      val __historyAmount : String?
      if (bundle.containsKey("historyAmount")) {
        __historyAmount = bundle.getString("historyAmount")
      } else {
        __historyAmount  = ""
      }
      // Arguments follow constructor order (validAmount, mnoImage, paymentModel, …), not the order
      // the keys are read or written. Reordering the constructor parameters requires changing this
      // call.
      return TopUpCustomPDPAmountFragmentArgs(__validAmount, __mnoImage, __paymentModel,
          __phoneNumber, __operator, __chargeType, __historyAmount)
    }

    /**
     * Applies the same presence, default and null rules as fromBundle, using contains and get on
     * the handle. No class loader step is made here.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TopUpCustomPDPAmountFragmentArgs {
      // Absent gives null. Present is allowed only when IpgCallBackModel is Parcelable or
      // Serializable.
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
        __paymentModel  = null
      }
      // Absent gives "" and a stored null throws. operator and chargeType below behave
      // identically.
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        __phoneNumber  = ""
      }
      val __operator : String?
      if (savedStateHandle.contains("operator")) {
        __operator = savedStateHandle["operator"]
        if (__operator == null) {
          throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value")
        }
      } else {
        __operator  = ""
      }
      val __chargeType : String?
      if (savedStateHandle.contains("chargeType")) {
        __chargeType = savedStateHandle["chargeType"]
        if (__chargeType == null) {
          throw IllegalArgumentException("Argument \"chargeType\" is marked as non-null but was passed a null value")
        }
      } else {
        __chargeType  = ""
      }
      // Both a missing key and a null value throw, matching fromBundle.
      val __validAmount : DesiredAmountModel?
      if (savedStateHandle.contains("validAmount")) {
        if (Parcelable::class.java.isAssignableFrom(DesiredAmountModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DesiredAmountModel::class.java)) {
          __validAmount = savedStateHandle.get<DesiredAmountModel?>("validAmount")
        } else {
          throw UnsupportedOperationException(DesiredAmountModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__validAmount == null) {
          throw IllegalArgumentException("Argument \"validAmount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"validAmount\" is missing and does not have an android:defaultValue")
      }
      // The key is required but may hold null.
      val __mnoImage : String?
      if (savedStateHandle.contains("mnoImage")) {
        __mnoImage = savedStateHandle["mnoImage"]
      } else {
        throw IllegalArgumentException("Required argument \"mnoImage\" is missing and does not have an android:defaultValue")
      }
      // Absent falls back to "", while a stored null is kept.
      val __historyAmount : String?
      if (savedStateHandle.contains("historyAmount")) {
        __historyAmount = savedStateHandle["historyAmount"]
      } else {
        __historyAmount  = ""
      }
      return TopUpCustomPDPAmountFragmentArgs(__validAmount, __mnoImage, __paymentModel,
          __phoneNumber, __operator, __chargeType, __historyAmount)
    }
  }
}
