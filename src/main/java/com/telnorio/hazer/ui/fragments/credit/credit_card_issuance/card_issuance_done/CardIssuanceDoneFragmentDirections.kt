/*
 * Exposes the navigation actions available from the card-issuance done screen. Each function
 * forwards its arguments, in order and unchanged, to the same-named function of
 * HomeNavGraphDirections and returns that NavDirections. Any argument the caller leaves out takes
 * the default declared here and is then passed on explicitly, so the defaults in this file are the
 * ones that apply. The private constructor leaves the companion functions as the only way in.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_done

import androidx.navigation.NavDirections

import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class CardIssuanceDoneFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToTransactionsFragment(
      paymentType: String? = null,
      transactionType: String? = null
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)

    /**
     * creditAccountId, balanceId and org have no defaults and must be given by every caller, while
     * count falls back to 0 when omitted.
     */
    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    /**
     * Takes no arguments and only delegates.
     */
    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    /**
     * Both model parameters may be null and default to null, so a call with no arguments forwards
     * three false flags and two nulls.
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
     * ddebitCallbackModel has no default, so callers must pass it explicitly even when it is null.
     * The other parameters fall back to "", -1, 0L, false or null and are forwarded in this
     * declared order.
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
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
