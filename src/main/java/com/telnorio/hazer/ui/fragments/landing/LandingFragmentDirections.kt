/*
 * Exposes the global navigation actions to the landing screen. Each factory forwards its arguments
 * unchanged, in the same order, to the matching HomeNavGraphDirections factory. Default values are
 * filled in here before forwarding, so callers may leave out any parameter that has a default.
 */
package com.telnorio.hazer.ui.fragments.landing

import androidx.navigation.NavDirections

import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class LandingFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalToTransactionsFragment(
      paymentType: String? = null,
      transactionType: String? = null
    ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)

    /**
     * The account id, balance id and org flag are required. A call that leaves out the last two
     * forwards a null deepLinkDestination and a count of 0.
     */
    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    /**
     * A call with no arguments forwards false for all three flags.
     */
    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    /**
     * A call with no arguments forwards three false flags and two null models.
     */
    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * Only ddebitCallbackModel is required. A call like
     * actionGlobalToContractConfigurationFragment(null) forwards false, "", false, false, null, -1
     * and 0L for the other seven.
     */
    public fun actionGlobalToContractConfigurationFragment(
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
