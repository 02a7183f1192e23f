/*
 * Lists the navigation actions reachable from the plate-adding screen. Each one forwards its
 * arguments unchanged, in the same order, to the matching global action in HomeNavGraphDirections
 * and returns the NavDirections that call builds.
 */
package com.telnorio.hazer.ui.fragments.car.addPlate

import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AddPlateFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? = null): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

        /**
         * creditAccountId, balanceId and org have no defaults and must be supplied.
         * deepLinkDestination and count default to null and 0.
         */
        fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String, org: Boolean, deepLinkDestination: String? = null, count: Int = 0): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org, deepLinkDestination, count)

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean = false, isDeleted: Boolean = false): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)

        fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation: Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel? = null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

        /**
         * Only ddebitCallbackModel has no default. When a caller omits the others, the global
         * action receives id "", maxExpDuration -1, maxAmount 0L and bankCode null.
         */
        fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?, isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
    }
}
