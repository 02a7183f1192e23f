/*
 * Lists the navigation actions available from the invoice screen. Each method builds a
 * NavDirections by passing its arguments unchanged to the matching action in
 * HomeNavGraphDirections. The private constructor leaves the companion functions as the only entry
 * points. None of them navigates by itself: the caller hands the returned NavDirections to a
 * navigation controller, and the defaults declared here are what an omitted argument passes on.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice

import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class CloseCreditInvoiceFragmentDirections private constructor() {
  public companion object {
    /**
     * Both transaction filters default to null, so a bare call forwards no filter.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType:
        String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * creditAccountId, balanceId and org must be supplied. deepLinkDestination defaults to null
     * and count to 0.
     */
    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    /**
     * All three flags default to false, so a bare call opens the intro with none of them set.
     */
    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)

    /**
     * The three flags default to false and both models to null, so callers pass only what applies.
     */
    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    public
        /**
         * Only ddebitCallbackModel has no default, though it may be null. maxExpDuration defaults
         * to -1 and maxAmount to 0L, and both are forwarded as given.
         */
        fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean
        = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L):
        NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
