/*
 * Builds navigation actions for the credit intro screen. One action goes to the register-credit
 * destination and carries no arguments. The others forward their arguments unchanged, in the same
 * order, to the shared HomeNavGraphDirections factory. Any argument the caller leaves out takes
 * the default declared here before it is forwarded.
 */
package com.telnorio.hazer.ui.fragments.credit.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class CreditIntroBaseFragmentDirections private constructor() {
  companion object {
    /**
     * Built locally from the action id alone, so the destination receives no arguments.
     */
    public fun actionToRegisterCreditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToRegisterCreditFragment)

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * creditAccountId, balanceId and org have no defaults and must be given, while count is sent
     * as 0 unless passed.
     */
    public fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
        org: Boolean, deepLinkDestination: String? = null, count: Int = 0): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org,
            deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false,
        isFromDLink: Boolean = false, isDeleted: Boolean = false): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
            isDeleted)

    public fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false,
        isFromActivation: Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel:
        DDebitCallbackModel? = null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections
        = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
            isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel has no default, so callers must pass it even when it is null. An omitted
     * id, maxExpDuration or maxAmount is sent as an empty string, -1 or 0L.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean
        = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L):
        NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
        ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration,
        maxAmount)
  }
}
