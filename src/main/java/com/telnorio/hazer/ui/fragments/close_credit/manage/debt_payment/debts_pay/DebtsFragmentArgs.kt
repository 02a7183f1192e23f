/*
 * Holds the navigation arguments for a debts screen and moves them into and out of a Bundle or a
 * SavedStateHandle under the same string keys. The two writer methods store every field, and the
 * two reader methods check them on the way back. A required key that is missing, or a non-null
 * String stored as null, causes an IllegalArgumentException. An absent paymentModel reads as null
 * and an absent count reads as 0. paymentModel is stored as Parcelable when IpgCallBackModel
 * implements that interface, otherwise as Serializable.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * isOrganizeUser, creditAccountId and balanceId have no defaults and must be given. paymentModel
 * and count can be left out, defaulting to null and 0.
 */
public data class DebtsFragmentArgs(
  public val isOrganizeUser: Boolean,
  public val creditAccountId: String,
  public val balanceId: String,
  public val paymentModel: IpgCallBackModel? = null,
  public val count: Int = 0,
) : NavArgs {
  /**
   * The casts to Parcelable? or Serializable? look unrelated to the compiler, but each one is
   * reached only after isAssignableFrom has confirmed that IpgCallBackModel implements that
   * interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isOrganizeUser", this.isOrganizeUser)
    // Parcelable is checked first, so a model implementing both interfaces is written as
    // Parcelable. If it implements neither, no paymentModel key is written and fromBundle later
    // yields null.
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putSerializable("paymentModel", this.paymentModel as Serializable?)
    }
    result.putString("creditAccountId", this.creditAccountId)
    result.putString("balanceId", this.balanceId)
    // count is always written, even when it is 0, so a reader finds the key present.
    result.putInt("count", this.count)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The Boolean is stored boxed, and fromSavedStateHandle reads it back as Boolean? so that it
    // can reject an explicit null.
    result.set("isOrganizeUser", this.isOrganizeUser)
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Serializable?)
    }
    result.set("creditAccountId", this.creditAccountId)
    result.set("balanceId", this.balanceId)
    result.set("count", this.count)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): DebtsFragmentArgs {
      // The bundle gets this class's loader before any read, so it can rebuild the app's own
      // IpgCallBackModel class when it unmarshals paymentModel.
      bundle.classLoader = DebtsFragmentArgs::class.java.classLoader
      val __isOrganizeUser : Boolean
      // getBoolean would silently return false for a missing key, so only the containsKey check
      // makes this argument required.
      if (bundle.containsKey("isOrganizeUser")) {
        __isOrganizeUser = bundle.getBoolean("isOrganizeUser")
      } else {
        throw IllegalArgumentException("Required argument \"isOrganizeUser\" is missing and does not have an android:defaultValue")
      }
      val __paymentModel : IpgCallBackModel?
      if (bundle.containsKey("paymentModel")) {
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          // If a value of another type is stored under this key, the cast throws
          // ClassCastException. A stored null is accepted because the field is nullable.
          __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
        } else {
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      val __creditAccountId : String?
      if (bundle.containsKey("creditAccountId")) {
        // A key that is present but holds null passes containsKey and is then rejected by the
        // check below.
        __creditAccountId = bundle.getString("creditAccountId")
        if (__creditAccountId == null) {
          throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
      }
      val __balanceId : String?
      if (bundle.containsKey("balanceId")) {
        __balanceId = bundle.getString("balanceId")
        if (__balanceId == null) {
          throw IllegalArgumentException("Argument \"balanceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"balanceId\" is missing and does not have an android:defaultValue")
      }
      val __count : Int
      // For example, a bundle holding only the three required keys produces count 0 and
      // paymentModel null.
      if (bundle.containsKey("count")) {
        __count = bundle.getInt("count")
      } else {
        __count = 0
      }
      return DebtsFragmentArgs(__isOrganizeUser, __creditAccountId, __balanceId, __paymentModel,
          __count)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DebtsFragmentArgs {
      // Unlike Bundle.getBoolean, the handle can hold null under a present key, so the value is
      // read as Boolean? and checked.
      val __isOrganizeUser : Boolean?
      if (savedStateHandle.contains("isOrganizeUser")) {
        __isOrganizeUser = savedStateHandle["isOrganizeUser"]
        if (__isOrganizeUser == null) {
          throw IllegalArgumentException("Argument \"isOrganizeUser\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isOrganizeUser\" is missing and does not have an android:defaultValue")
      }
      val __paymentModel : IpgCallBackModel?
      if (savedStateHandle.contains("paymentModel")) {
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          // A present key holding null gives a null model here, which is allowed. A missing key
          // takes the else branch and gives null as well.
          __paymentModel = savedStateHandle.get<IpgCallBackModel?>("paymentModel")
        } else {
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      val __creditAccountId : String?
      if (savedStateHandle.contains("creditAccountId")) {
        __creditAccountId = savedStateHandle["creditAccountId"]
        if (__creditAccountId == null) {
          throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
      }
      val __balanceId : String?
      if (savedStateHandle.contains("balanceId")) {
        __balanceId = savedStateHandle["balanceId"]
        if (__balanceId == null) {
          throw IllegalArgumentException("Argument \"balanceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"balanceId\" is missing and does not have an android:defaultValue")
      }
      // An explicit null stored under "count" is rejected, while a missing key falls back to 0,
      // the same as the constructor default.
      val __count : Int?
      if (savedStateHandle.contains("count")) {
        __count = savedStateHandle["count"]
        if (__count == null) {
          throw IllegalArgumentException("Argument \"count\" of type integer does not support null values")
        }
      } else {
        __count = 0
      }
      return DebtsFragmentArgs(__isOrganizeUser, __creditAccountId, __balanceId, __paymentModel,
          __count)
    }
  }
}
