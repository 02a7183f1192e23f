/*
 * Builds the NavDirections that the intro screen can navigate with. Only actionToActivation is
 * defined here, as an argument-free ActionOnlyNavDirections on R.id.actionToActivation. Every
 * other function passes its arguments unchanged, in the same order, to the same-named function in
 * HomeNavGraphDirections. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.telnorio.hazer.ui.fragments.close_credit.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class CloseCreditIntroParentFragmentDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments, so the destination receives an empty argument bundle.
     */
    fun actionToActivation(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToActivation)

    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? = null):
        NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)

    /**
     * creditAccountId and balanceId have no default and must be given, while deepLinkDestination
     * defaults to null and count to 0.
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
     * Only ddebitCallbackModel is required. The rest default to false, an empty id, a null
     * bankCode, -1 for maxExpDuration and 0 for maxAmount.
     */
    fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel,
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
