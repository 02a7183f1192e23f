/*
 * Builds the navigation targets for leaving the close-credit result screen. One action goes to
 * home directly; the others forward their arguments unchanged to HomeNavGraphDirections, so the
 * argument defaults stay the same as there. Callers use the companion functions only and hand the
 * returned NavDirections to navigation.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor means the class cannot be instantiated, so every direction is reached
 * through the companion object.
 */
class CloseCreditExitResultFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty arguments bundle, because
     * this destination takes no arguments.
     */
    public fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToHome)

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * creditAccountId, balanceId and org must be given; when omitted, deepLinkDestination is null
     * and count is 0.
     */
    public fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
        org: Boolean, deepLinkDestination: String? = null, count: Int = 0): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
            org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections =
        HomeNavGraphDirections.actionGlobalToMore()

    /**
     * All three flags default to false, so calling this with no arguments yields the plain intro
     * entry.
     */
    public fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean
        = false, isDeleted: Boolean = false): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
            isDeleted)

    public fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation:
        Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel? =
        null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
            isFromDLink, ddebitCallbackModel, directDebitModel)

    public
        /**
         * ddebitCallbackModel has no default and must be passed explicitly, even as null; the
         * remaining arguments default to false, "", null, -1 and 0L.
         */
        fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean
        = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L):
        NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
            isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
