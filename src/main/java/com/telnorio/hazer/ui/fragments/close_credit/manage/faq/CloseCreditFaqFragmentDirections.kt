/*
 * Lists the navigation actions reachable from the close-credit FAQ screen. Each one forwards to
 * the matching HomeNavGraphDirections action, passing its arguments through in the same order. The
 * private constructor leaves only the companion functions, whose returned NavDirections go to a
 * NavController. Every argument is passed explicitly, so a caller who omits one gets the default
 * written in this file, not the target action's own default.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.faq

import androidx.navigation.NavDirections

import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class CloseCreditFaqFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
                transactionType)

        /**
         * creditAccountId, balanceId and org have no defaults and must always be supplied.
         * deepLinkDestination falls back to null and count to 0.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ): NavDirections =
            HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
                org, deepLinkDestination, count)

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * All three flags default to false, so calling with no arguments passes false, false,
         * false.
         */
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
         * ddebitCallbackModel has no default and must be given explicitly, though null is
         * accepted. Every other argument has a default: for example, maxExpDuration is forwarded
         * as -1 and maxAmount as 0L when they are left out.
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
