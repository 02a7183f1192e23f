/*
 * Builds the navigation directions for the credit activation parent screen. A single local action
 * packs a credit account id, balance id, org flag, optional deep link destination and count into a
 * Bundle under fixed keys. Every other action forwards its arguments unchanged to the matching
 * global action in HomeNavGraphDirections.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor stops anyone from creating instances, so callers can only use the
 * companion functions.
 */
class CreditActivationParentFragmentDirections private constructor() {
  /**
   * Being a data class, two directions built with the same arguments compare equal.
   */
  private data class ActionToCloseCreditManagementFragment(
    val creditAccountId: String,
    val balanceId: String,
    val org: Boolean,
    val deepLinkDestination: String? = null,
    val count: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCloseCreditManagementFragment

    /**
     * A new Bundle is built each time this is read, and the keys must match the argument names the
     * destination reads; a null deepLinkDestination is stored as a null string under its key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deepLinkDestination", this.deepLinkDestination)
        result.putString("creditAccountId", this.creditAccountId)
        result.putString("balanceId", this.balanceId)
        result.putBoolean("org", this.org)
        result.putInt("count", this.count)
        return result
      }
  }

  companion object {
    /**
     * This action carries no arguments.
     */
    fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToHome)

    /**
     * This is the only way to build the private action class; when omitted, deepLinkDestination
     * becomes null and count becomes 0.
     */
    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0,
    ): NavDirections = ActionToCloseCreditManagementFragment(
      creditAccountId = creditAccountId,
      balanceId = balanceId,
      org = org,
      deepLinkDestination = deepLinkDestination,
      count = count
    )

    /**
     * The arguments are passed by position, so their order must match the parameter order of the
     * HomeNavGraphDirections function.
     */
    public fun actionGlobalToTransactionsFragment(
      paymentType: String? = null,
      transactionType: String? = null,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * Defaults such as maxExpDuration -1 and maxAmount 0L are passed to the global action as they
     * are.
     */
    public fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0L,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
