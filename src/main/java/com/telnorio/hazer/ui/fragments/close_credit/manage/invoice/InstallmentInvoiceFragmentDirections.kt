/*
 * Lists the navigation actions reachable from the installment invoice screen. Each function passes
 * its arguments unchanged to the matching HomeNavGraphDirections action, so the screen reuses the
 * home graph's global routes. The defaults declared here fill any omitted argument before that
 * call, which means a caller gets these defaults and not whatever HomeNavGraphDirections declares.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice

import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor means no instance is ever created, and callers use only the companion
 * functions.
 */
class InstallmentInvoiceFragmentDirections private constructor() {
    companion object {
        /**
         * Both filters default to null and are forwarded as they are.
         */
        fun actionGlobalToTransactionsFragment(paymentType: String? = null,
                transactionType: String? = null): NavDirections =
            HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

        /**
         * creditAccountId, balanceId and org have no default and must always be given, while
         * deepLinkDestination defaults to null and count to 0.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org, deepLinkDestination, count)

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * All three flags default to false, so a bare call opens the intro with every flag off.
         */
        fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean =
                false, isDeleted: Boolean = false): NavDirections =
            HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
                    isDeleted)

        /**
         * Both model arguments are nullable and default to null, so the screen can be opened
         * without any direct-debit data.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
                isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

        /**
         * ddebitCallbackModel has no default and must be passed explicitly, even as null. When
         * omitted, maxExpDuration is forwarded as -1 and maxAmount as 0L, unchanged.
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
        ):
                NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
                ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration,
                maxAmount)
    }
}
