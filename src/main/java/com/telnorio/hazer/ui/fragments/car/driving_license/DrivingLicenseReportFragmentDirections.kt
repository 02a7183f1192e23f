/*
 * Supplies the navigation actions offered by the driving-license report screen. actionToHome
 * builds an argument-free action straight from a resource id. Every other function passes its
 * parameters unchanged and in the same order to HomeNavGraphDirections. The defaults declared here
 * therefore decide what a caller gets when it omits an argument, and they should stay aligned with
 * those of the target actions.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class DrivingLicenseReportFragmentDirections private constructor() {
    companion object {
        fun actionToHome(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToHome)
        }

        /**
         * Both filters default to null, so calling with no arguments opens the transactions screen
         * unfiltered by these values.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections {
            return HomeNavGraphDirections.actionGlobalToTransactionsFragment(
                paymentType,
                transactionType
            )
        }

        /**
         * The first three parameters have no default, so callers must always supply the account,
         * balance and org flag. Count starts at 0.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ): NavDirections {
            return HomeNavGraphDirections.actionToCloseCreditManagementFragment(
                creditAccountId,
                balanceId,
                org,
                deepLinkDestination,
                count
            )
        }

        fun actionGlobalToMore(): NavDirections {
            return HomeNavGraphDirections.actionGlobalToMore()
        }

        /**
         * All three flags default to false, so a bare call opens the intro with none of these
         * states set.
         */
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ): NavDirections {
            return HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(
                isFromPayment,
                isFromDLink,
                isDeleted
            )
        }

        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ): NavDirections {
            return HomeNavGraphDirections.actionGlobalToManageDDebitFragment(
                isFromPayment,
                isFromActivation,
                isFromDLink,
                ddebitCallbackModel,
                directDebitModel
            )
        }

        /**
         * ddebitCallbackModel has no default, so callers must pass it explicitly, even as null.
         * The other parameters fall back to "", false, null, -1 and 0L as declared.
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
        ): NavDirections {
            return HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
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
}
