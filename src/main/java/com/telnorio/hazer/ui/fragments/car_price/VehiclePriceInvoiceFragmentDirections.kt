/*
 * Lists the navigation actions offered from the vehicle price invoice screen. The move home is an
 * action without arguments, built directly from its graph id. Every other factory passes its
 * parameters straight to the same-named HomeNavGraphDirections function and returns that
 * function's result.
 */
package com.telnorio.hazer.ui.fragments.car_price

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor blocks instances, so only the companion's functions can be used.
 */
class VehiclePriceInvoiceFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections carries just the id, so the destination receives an empty argument
     * Bundle.
     */
    public fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToHome)

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * creditAccountId, balanceId and org must always be given, while deepLinkDestination and count
     * fall back to null and 0.
     */
    public fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
        org: Boolean, deepLinkDestination: String? = null, count: Int = 0): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org,
        deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink:
        Boolean = false, isDeleted: Boolean = false): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)

    public fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation:
        Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel? =
        null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel has no default and must be passed, even if only as null. The other seven
     * parameters fall back to their defaults, such as -1 for maxExpDuration and 0 for maxAmount.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew:
        Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount:
        Long = 0): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
