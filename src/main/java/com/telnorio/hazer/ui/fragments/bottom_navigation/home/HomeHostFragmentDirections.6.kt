package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

// Navigation actions that carry arguments to the redeem, registration, scanner, service bill
// and bill status destinations.
class HomeHostFragmentDirections private constructor() {
  /**
   * Each action is a data class, so two directions with equal arguments compare equal and share a
   * hash code.
   */
  private data class ActionToRedeemCardPrePayment(
    public val giftCardItem: GiftProductItemsEntity,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    /**
     * The action id must match an action declared in the navigation graph reachable from the home
     * host; navigating with an unknown id fails at runtime.
     */
    public override val actionId: Int = R.id.actionToRedeemCardPrePayment

    /**
     * A fresh Bundle is built on every read, so edits to a returned Bundle never reach later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs at call time on the class, not the value, so a null paymentModel is
        // still stored under its key as null; if IpgCallBackModel is neither Parcelable nor
        // Serializable the key is silently left out.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // Unlike the optional paymentModel, giftCardItem is required, so an unsupported type
        // throws UnsupportedOperationException instead of dropping the argument.
        if (Parcelable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java)) {
          result.putParcelable("giftCardItem", this.giftCardItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java)) {
          result.putSerializable("giftCardItem", this.giftCardItem as Serializable)
        } else {
          throw UnsupportedOperationException(GiftProductItemsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToRegistrationContainer(
    public val title: String?,
    public val paymentModel: IpgCallBackModel? = null,
    public val showAddressesStep: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToRegistrationContainer

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null title is stored as a null string under the key rather than omitted.
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // showAddressesStep is always written, so the receiver gets false rather than a missing
        // key when the caller keeps the default.
        result.putBoolean("showAddressesStep", this.showAddressesStep)
        return result
      }
  }

  private data class ActionToScannerFragment(
    public val title: String?,
    public val isFromUtilityBill: Boolean = false,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToScannerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromUtilityBill", this.isFromUtilityBill)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * All bill fields except dueDate and message are non-null, so the receiver can read them without
   * null checks; the amount is carried as a string, not a number.
   */
  private data class ActionToServiceBillPDPFragment(
    public val isFromHistory: Boolean,
    public val alias: String,
    public val billType: String,
    public val billNumber: String,
    public val billPayId: String,
    public val billAmount: String,
    public val billId: String,
    public val dueDate: String?,
    public val message: String?,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToServiceBillPDPFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putBoolean("isFromHistory", this.isFromHistory)
        result.putString("alias", this.alias)
        result.putString("billType", this.billType)
        result.putString("billNumber", this.billNumber)
        result.putString("billPayId", this.billPayId)
        result.putString("billAmount", this.billAmount)
        result.putString("billId", this.billId)
        result.putString("dueDate", this.dueDate)
        result.putString("message", this.message)
        return result
      }
  }

  private data class ActionToStatusBillDetailFragment(
    public val creditBillEntity: CreditBillEntity? = null,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToStatusBillDetailFragment

    /**
     * The casts below are chosen by the runtime type checks, so a warning that a cast can never
     * succeed is silenced here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null creditBillEntity still writes the key with a null value, so the receiver sees the
        // default only when the type fits neither branch and the key is absent.
        if (Parcelable::class.java.isAssignableFrom(CreditBillEntity::class.java)) {
          result.putParcelable("creditBillEntity", this.creditBillEntity as Parcelable?)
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
  }
}
