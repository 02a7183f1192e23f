/*
 * Builds the navigation actions that leave the redeem-card product list screen. One local action
 * carries the chosen gift card and an optional payment callback model to the pre-payment
 * destination. The other actions pass their arguments unchanged to the shared home graph
 * directions. Callers reach every action through the companion object, because the outer
 * constructor is private, and navigation reads actionId and arguments from the returned
 * NavDirections.
 */
package com.telnorio.hazer.ui.fragments.redeemCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class RedeemCardPLPFragmentDirections private constructor() {
  /**
   * Both values are kept as given and are only packed into a Bundle when arguments is read; as a
   * data class, two actions with equal values compare equal.
   */
  private data class ActionToRedeemCardPrePayment(
    public val giftCardItem: GiftProductItemsEntity,
    public val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToRedeemCardPrePayment

    /**
     * A new Bundle is built on every read, under the keys "paymentModel" and "giftCardItem". The
     * type checks test the declared classes, not the runtime objects, so every instance takes the
     * same branch.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null payment model is still stored under its key, and if its class is neither
        // Parcelable nor Serializable the key is left out without failing.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // The gift card is required, so this missing-interface case throws instead, and reading
        // arguments fails for any gift card type that supports neither form.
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

  public companion object {
    public fun actionToRedeemCardPrePayment(giftCardItem: GiftProductItemsEntity,
        paymentModel: IpgCallBackModel? = null): NavDirections =
        ActionToRedeemCardPrePayment(giftCardItem, paymentModel)

    /**
     * This and the following actions pass their arguments in the same order to
     * HomeNavGraphDirections and return its result, adding no logic.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
        org: Boolean, deepLinkDestination: String? = null, count: Int = 0): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
        org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean =
        false, isDeleted: Boolean = false): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    public fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false,
        isFromActivation: Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel:
        DDebitCallbackModel? = null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean =
        false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long =
        0L): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
