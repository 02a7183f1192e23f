package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.phoneBill.PhoneBillType
import java.io.Serializable

/**
 * Navigation direction holders for the home host's destinations.
 * Each holder carries its route arguments and builds the bundle passed to the
 * destination.
 */
class HomeHostFragmentDirections private constructor() {
  /**
   * Keys "title" and "isFromDeepLink" must match the argument names the destination reads; a null
   * title is stored as a null string under the key rather than omitted.
   */
  private data class ActionToQrShopList(
    public val title: String?,
    public val isFromDeepLink: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToQrShopList

    /**
     * A fresh Bundle is built on every read, so changes made to a returned bundle never reach the
     * holder or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putBoolean("isFromDeepLink", this.isFromDeepLink)
        return result
      }
  }

  /**
   * isFromHome defaults to false, so callers from elsewhere need not pass it; the flag is always
   * written, even when false.
   */
  private data class ActionToPayment(
    public val paymentModel: PaymentModelEntity,
    public val isFromHome: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPayment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on the declared class, not the instance, so the branch is fixed per
        // type; a type that is neither Parcelable nor Serializable fails here when the bundle is
        // built, not when the holder is created.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  /**
   * With the default null, the bundle still gets a "paymentModel" key holding null when the type
   * is Parcelable or Serializable.
   */
  private data class ActionToPayViolationBIllFragment(
    public val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPayViolationBIllFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          // Unlike the required payment model, a nullable IpgCallBackModel that is neither
          // Parcelable nor Serializable is silently left out, so the destination sees no
          // "paymentModel" key rather than an error.
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
  }

  private data class ActionToOperatorBill(
    public val title: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToOperatorBill

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToPackage(
    public val title: String?,
    public val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPackage

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
  }

  /**
   * Same bundle shape as ActionToPayment under a different actionId; changing the keys in one
   * without the other makes the two routes disagree.
   */
  private data class ActionToPaymentFragment(
    public val paymentModel: PaymentModelEntity,
    public val isFromHome: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPaymentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  private data class ActionToRedeemCard(
    public val title: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToRedeemCard

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Only paymentModel has a default; the other four values are always written, and phoneBillType
   * must be Parcelable or Serializable or reading arguments throws.
   */
  private data class ActionToOperatorBillPrePayment(
    public val isFromHistory: Boolean,
    public val alias: String,
    public val phoneBillType: PhoneBillType,
    public val phoneNumber: String,
    public val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToOperatorBillPrePayment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromHistory", this.isFromHistory)
        result.putString("alias", this.alias)
        // "paymentModel" is written before "phoneBillType", so a failure on PhoneBillType discards
        // the bundle even though the earlier keys were already put.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // Enums are Serializable, so an enum PhoneBillType takes the putSerializable branch; the
        // throw is reached only for a type that is neither.
        if (Parcelable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
          result.putParcelable("phoneBillType", this.phoneBillType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
          result.putSerializable("phoneBillType", this.phoneBillType as Serializable)
        } else {
          throw UnsupportedOperationException(PhoneBillType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }
}
