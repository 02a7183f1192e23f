/*
 * Provides ready-made navigation actions for the IBAN receipt screen as NavDirections factories.
 * actionToHome builds a local action that carries no arguments. Every other factory hands its
 * parameters unchanged to HomeNavGraphDirections, so the shared home-graph actions can be reached
 * from this screen. Because the constructor is private, callers use the companion directly, for
 * example IbanReceiptFragmentDirections.actionGlobalToMore().
 */
package com.telnorio.hazer.ui.fragments.ibn

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class IbanReceiptFragmentDirections private constructor() {
  public companion object {
    /**
     * Carries no arguments, so the destination and its options come only from the
     * R.id.actionToHome action in the navigation graph.
     */
    public fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToHome)

    /**
     * Both filters default to null, and that null is forwarded as is to the global action.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0,
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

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
     * The defaults are passed through unchanged: an empty id, a maxExpDuration of -1 and a
     * maxAmount of 0L. ddebitCallbackModel has no default, so every caller must supply it, even if
     * only as null.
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
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
