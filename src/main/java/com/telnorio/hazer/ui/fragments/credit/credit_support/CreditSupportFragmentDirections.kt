/*
 * Builds the navigation directions that leave the credit support screen. One action is local to
 * this screen and carries no arguments. Each of the others passes its arguments unchanged, in the
 * same order, to the matching function in HomeNavGraphDirections, so both must keep the same
 * parameter lists. Callers hand the returned NavDirections to a navigation controller.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

public class CreditSupportFragmentDirections private constructor() {
  companion object {
    /**
     * Only the action id is carried and there is no argument bundle, so the FAQ screen opens with
     * no arguments.
     */
    public fun goToCreditFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.goToCreditFaqFragment)

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun
        /**
         * When the caller leaves them out, deepLinkDestination is null and count is 0. The same
         * values are passed on to the home graph.
         */
        actionToCloseCreditManagementFragment(creditAccountId: String,
        balanceId: String, org: Boolean, deepLinkDestination: String? = null, count: Int = 0):
        NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false,
        isFromDLink: Boolean = false, isDeleted: Boolean = false): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    /**
     * All three flags default to false, and both models default to null, so a call with no
     * arguments opens the screen with nothing set.
     */
    public fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false,
        isFromActivation: Boolean = false, isFromDLink: Boolean = false,
        ddebitCallbackModel: DDebitCallbackModel? = null, directDebitModel: DirectDebitAttrEntity?
        = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel has no default, so every caller must pass it, even as null. When left
     * out, id is empty, maxExpDuration is -1 and maxAmount is 0.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean
        = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0):
        NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
