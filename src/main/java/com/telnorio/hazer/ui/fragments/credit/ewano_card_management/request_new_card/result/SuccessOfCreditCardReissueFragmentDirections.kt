/*
 * Lists the navigation actions the card reissue result screen can take, each returning a
 * NavDirections to hand to a NavController. One action goes to the card management screen and
 * takes no arguments. The rest forward their parameters unchanged, in the same order, to the
 * matching actions of HomeNavGraphDirections, so the defaults declared here are the only values
 * this class supplies. The private constructor means the actions are reached only through the
 * companion.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class SuccessOfCreditCardReissueFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id and an empty argument set.
         */
        fun actionToEwanoCardManagementFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToEwanoCardManagementFragment)

        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null,
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

        /**
         * creditAccountId, balanceId and org have no defaults and must always be given; count
         * defaults to 0.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0,
        ): NavDirections =
            HomeNavGraphDirections.actionToCloseCreditManagementFragment(
                creditAccountId,
                balanceId,
                org,
                deepLinkDestination,
                count
            )

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false,
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(
                isFromPayment,
                isFromDLink,
                isDeleted
            )

        /**
         * All five parameters are optional, so a call with no arguments passes three false flags
         * and two null models.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null,
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToManageDDebitFragment(
                isFromPayment,
                isFromActivation,
                isFromDLink,
                ddebitCallbackModel,
                directDebitModel
            )

        /**
         * ddebitCallbackModel has no default and must be passed even when null. The other seven
         * can be omitted, giving isFromActivation, isEdit and isRenew false, an empty id, a null
         * bankCode, maxExpDuration -1 and maxAmount 0.
         */
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false,
            id: String = "",
            isEdit: Boolean = false,
            isRenew: Boolean = false,
            bankCode: String? = null,
            maxExpDuration: Int = -1,
            maxAmount: Long = 0,
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
                ddebitCallbackModel,
                isFromActivation,
                id,
                isEdit,
                isRenew,
                bankCode,
                maxExpDuration,
                maxAmount
            )
    }
}
