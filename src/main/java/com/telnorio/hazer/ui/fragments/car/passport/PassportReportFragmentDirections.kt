/*
 * Lists the navigation actions the passport report screen can take. One action goes to home and
 * carries no arguments. The other actions forward their arguments unchanged to the matching
 * HomeNavGraphDirections functions. The private constructor leaves the companion functions as the
 * only entry points, and each returns a NavDirections.
 */
package com.telnorio.hazer.ui.fragments.car.passport

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class PassportReportFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so only the action id R.id.actionToHome is passed.
     */
    fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToHome)

    fun actionGlobalToTransactionsFragment(
      paymentType: String? = null,
      transactionType: String? = null,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)

    /**
     * creditAccountId, balanceId and org have no defaults and must be supplied; count defaults to
     * 0 and deepLinkDestination to null.
     */
    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0,
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    /**
     * All three flags default to false, so a bare call passes false for each to the global action.
     */
    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * Only ddebitCallbackModel lacks a default and must be passed, even if null; maxExpDuration
     * defaults to -1 and maxAmount to 0, and the callee receives them as they are.
     */
    fun actionGlobalToContractConfigurationFragment(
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
