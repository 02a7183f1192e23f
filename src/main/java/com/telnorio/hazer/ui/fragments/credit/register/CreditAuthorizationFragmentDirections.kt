/*
 * Builds the navigation actions that can be taken from the credit authorization screen. Only one
 * action is defined here, the move to credit activation, and it carries one boolean argument.
 * Every other factory hands its arguments unchanged to the matching action in
 * HomeNavGraphDirections. The class cannot be instantiated, so callers reach the actions only
 * through the companion functions.
 */
package com.telnorio.hazer.ui.fragments.credit.register

import android.os.Bundle

import androidx.navigation.NavDirections

import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class CreditAuthorizationFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same flag are equal.
   */
  private data class ActionToCreditActivationFragment(
    val allRulesHasBeenRead: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCreditActivationFragment

    /**
     * A new Bundle is built on every read, and the flag is written even when it is false.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("allRulesHasBeenRead", this.allRulesHasBeenRead)
      return result
    }
  }

  companion object {
    fun actionToCreditActivationFragment(allRulesHasBeenRead: Boolean = false): NavDirections =
        ActionToCreditActivationFragment(allRulesHasBeenRead)

    /**
     * Null types are forwarded as null and are not replaced here.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String?
        = null): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org, deepLinkDestination, count)


    fun actionGlobalToMore(): NavDirections =
        HomeNavGraphDirections.actionGlobalToMore()

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
                isDeleted)

    /**
     * The arguments are passed by position, so their order must match the shared action's
     * parameter order.
     */
    fun actionGlobalToManageDDebitFragment(
        isFromPayment: Boolean = false,
        isFromActivation: Boolean = false,
        isFromDLink: Boolean = false,
        ddebitCallbackModel: DDebitCallbackModel? = null,
        directDebitModel: DirectDebitAttrEntity? = null

    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
            isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * The defaults, such as an empty id, -1 for maxExpDuration and 0 for maxAmount, are forwarded
     * unchanged with no check in this function.
     */
    fun actionGlobalToContractConfigurationFragment(
        ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false,
        id: String = "",
        isEdit: Boolean = false,
        isRenew: Boolean = false,
        bankCode: String? = null,
        maxExpDuration: Int = -1,
        maxAmount: Long = 0
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode,
            maxExpDuration, maxAmount
        )
  }
}
