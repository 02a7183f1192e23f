package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import java.io.Serializable

/**
 * Holds one NavDirections per navigation action; the private constructor means it is only used
 * through the factory functions in the companion object.
 */
class HomeHostFragmentDirections private constructor() {
  private data class ActionToWalletIncrease(
    public val title: String?,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    /**
     * The action id must match an action declared in the navigation graph, otherwise navigating
     * with these directions fails.
     */
    public override val actionId: Int = R.id.actionToWalletIncrease

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The class check picks the Bundle method at runtime; if IpgCallBackModel is neither
        // Parcelable nor Serializable, no "paymentModel" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          // The cast keeps null as null, so a missing paymentModel is stored as a null Parcelable
          // under the key.
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // title has no default, so callers must pass it explicitly, although null is allowed and
        // stored as a null string.
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToVehiclePriceInquiryContainerFragment(
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToVehiclePriceInquiryContainerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
  }

  private data class ActionToViolationDetailsFragment(
    public val isFromLatest: Boolean = false,
    public val paymentModel: IpgCallBackModel? = null,
    public val plateItem: PlateItem? = null,
    public val usedBalances: Array<String>? = null,
    public val violationsList: Array<ViolationAllDetailsEntity>? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToViolationDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Booleans are always written, so the receiver gets false rather than a missing key when
        // nothing was passed.
        result.putBoolean("isFromLatest", this.isFromLatest)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // PlateItem gets the same Parcelable-then-Serializable check as paymentModel, with the
        // same silent skip if neither applies.
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putParcelable("plateItem", this.plateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putSerializable("plateItem", this.plateItem as Serializable?)
        }
        // A null usedBalances is stored as a null entry, so the receiver sees the key but no
        // array.
        result.putStringArray("usedBalances", this.usedBalances)
        // Putting the array under putParcelableArray needs ViolationAllDetailsEntity to be
        // Parcelable, or this call will not accept the array.
        result.putParcelableArray("violationsList", this.violationsList)
        return result
      }
  }

  private data class ActionToUtilityBill(
    public val title: String?,
    public val billId: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToUtilityBill

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // billId defaults to an empty string rather than null, so this key always holds a non-null
        // value unless a caller passes something else.
        result.putString("billId", this.billId)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToTopUpFragment(
    public val title: String?,
    public val paymentModel: IpgCallBackModel? = null,
    public val isFromPayment: Boolean = false,
    public val desiredPaymentResult: PaymentNavigationResul? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToTopUpFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putBoolean("isFromPayment", this.isFromPayment)
        // desiredPaymentResult follows the same rule: stored as Parcelable first, else
        // Serializable, else left out.
        if (Parcelable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
          result.putParcelable("desiredPaymentResult", this.desiredPaymentResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
          result.putSerializable("desiredPaymentResult", this.desiredPaymentResult as Serializable?)
        }
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToSuccessOfCreditCardReissueFragment(
    public val isSuccess: Boolean = false,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToSuccessOfCreditCardReissueFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
  }

  /**
   * Each factory wraps its arguments in the matching NavDirections so callers never build Bundles
   * or action ids by hand.
   */
  public companion object {
    public fun actionHomeHostFragmentToDrivingNegativeScoreFragment(paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionHomeHostFragmentToDrivingNegativeScoreFragment(paymentModel)

    public fun actionServicesHostFragmentToPassportFragment(paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionServicesHostFragmentToPassportFragment(paymentModel)

    /**
     * This action carries no arguments, so the library's ActionOnlyNavDirections is enough and
     * yields an empty Bundle.
     */
    public fun actionToVehicleFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionToVehicleFragment)

    public fun actionToVehiclePriceInquiryContainerFragment(paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionToVehiclePriceInquiryContainerFragment(paymentModel)
  }
}
