/*
 * Builds the navigation actions that can be taken from the charity screen. Only the action that
 * opens the charity detail screen is defined here; it packs an optional charity entity and payment
 * model into a Bundle. Every other function passes its arguments straight to
 * HomeNavGraphDirections, so the ids and bundles for those actions come from there. The private
 * constructor leaves the companion functions as the only entry point.
 */
package com.telnorio.hazer.ui.fragments.charity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class CharityFragmentDirections private constructor() {
  /**
   * Exposes its two values as an action id plus a Bundle that CharityPDPFragmentArgs.fromBundle
   * reads back under the same keys.
   */
  private data class ActionCharityFragmentToCharityPDPFragment(
    val charityModel: AllCharitiesEntity? = null,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_charityFragment_to_charityPDPFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // Each value goes in by putParcelable if its class implements Parcelable, otherwise by
        // putSerializable if it implements Serializable, so Parcelable wins when a class
        // implements both. A class implementing neither leaves its key out, and the reader then
        // treats it as null.
        val result = Bundle()
        // The cast is to a nullable type, so a null charityModel is stored as a key mapped to null
        // rather than being left out.
        if (Parcelable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
          result.putParcelable("charityModel", this.charityModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
          result.putSerializable("charityModel", this.charityModel as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Both parameters default to null, so a call with no arguments still yields a valid action
     * whose bundle maps each written key to null.
     */
    fun actionCharityFragmentToCharityPDPFragment(charityModel: AllCharitiesEntity? = null,
        paymentModel: IpgCallBackModel? = null): NavDirections =
        ActionCharityFragmentToCharityPDPFragment(charityModel, paymentModel)

    /**
     * Defaults declared here are applied before the call is passed on, so callers of this class
     * get these defaults rather than any declared in HomeNavGraphDirections.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? =
        null): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)

    /**
     * creditAccountId, balanceId and org have no defaults and must always be supplied; count
     * defaults to 0.
     */
    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    /**
     * All three flags default to false, so a call with no arguments passes three false values.
     */
    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel has no default and must be passed explicitly, even when it is null; the
     * remaining parameters take the defaults shown.
     */
    fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0L
    ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
