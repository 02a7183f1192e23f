/*
 * Exposes navigation actions for the comment screen by forwarding to the home graph's global
 * actions. Each function in the companion object passes its arguments unchanged, in the same
 * order, to the matching HomeNavGraphDirections function and returns the NavDirections it yields.
 * Callers hand that result to a NavController without referring to the graph class directly.
 */
package com.telnorio.hazer.ui.fragments.comment

import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor prevents instances, so these actions are reached only through the
 * companion, as CommentFragmentDirections.actionX(...).
 */
class CommentFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToTransactionsFragment(
      paymentType: String? = null,
      transactionType: String? = null
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * creditAccountId, balanceId and org have no defaults and must be supplied, while count falls
     * back to 0 when omitted.
     */
    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(
        creditAccountId, balanceId, org, deepLinkDestination, count)

    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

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
     * Only ddebitCallbackModel lacks a default, though it may be passed as null; maxExpDuration
     * falls back to -1 and maxAmount to 0L when omitted.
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
    ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
        ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration,
        maxAmount)
  }
}
