/*
 * Lists the navigation actions reachable from the close-credit rules screen. Each function
 * forwards its arguments unchanged and in order to the same-named function of
 * HomeNavGraphDirections and returns the NavDirections that function builds. Its defaults decide
 * what a caller gets when it leaves arguments out.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.rules

import androidx.navigation.NavDirections

import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class CloseCreditRulesAndContractFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

        /**
         * Arguments are passed by position, so the order here must match HomeNavGraphDirections.
         * With the defaults, a call given only the three required values passes null and 0 for the
         * last two.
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

        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
                    isDeleted)

        /**
         * All three flags are Boolean and passed by position, so a swapped order would still
         * compile but set the wrong flags.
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
         * ddebitCallbackModel has no default and must always be given, even as null. The Boolean
         * pairs isEdit/isRenew and the numeric defaults -1 and 0L are forwarded by position, so
         * order errors would not be caught by the compiler.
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
                    isFromActivation, id, isEdit, isRenew,
                    bankCode, maxExpDuration, maxAmount)
    }
}
