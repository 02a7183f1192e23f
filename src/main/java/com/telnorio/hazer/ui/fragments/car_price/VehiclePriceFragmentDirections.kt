/*
 * Builds the navigation actions available from the vehicle price screen, each returned as a
 * NavDirections that a NavController reads for a destination id and an argument Bundle. Only the
 * move to the price inquiry container is defined here. It wraps an optional IpgCallBackModel in a
 * private data class that packs it into a Bundle on demand. Every other factory forwards its
 * parameters unchanged to the same-named HomeNavGraphDirections function, so their ids and bundles
 * come from there.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion object's factory functions as the only way in.
 */
class VehiclePriceFragmentDirections private constructor() {
  private data class ActionToVehiclePriceInquiryContainerFragment(
    public val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    /**
     * Ties this action to its navigation-graph entry; the graph, not this class, resolves which
     * destination it leads to.
     */
    public override val actionId: Int = R.id.actionToVehiclePriceInquiryContainerFragment

    public override val arguments: Bundle
      /**
       * Each read builds a fresh Bundle. Each cast runs only after its matching isAssignableFrom
       * test, and Parcelable is tried before Serializable, so a model type that implements both is
       * stored as a Parcelable. A null paymentModel is still written under the key, as a null
       * value.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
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

  public companion object {
    /**
     * The payment model defaults to null, so actionToVehiclePriceInquiryContainerFragment() with
     * no arguments yields directions whose bundle holds paymentModel = null.
     */
    public fun actionToVehiclePriceInquiryContainerFragment(paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionToVehiclePriceInquiryContainerFragment(paymentModel)

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
        org: Boolean, deepLinkDestination: String? = null, count: Int = 0): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org,
        deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink:
        Boolean = false, isDeleted: Boolean = false): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)

    public fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation:
        Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel? =
        null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew:
        Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount:
        Long = 0): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
