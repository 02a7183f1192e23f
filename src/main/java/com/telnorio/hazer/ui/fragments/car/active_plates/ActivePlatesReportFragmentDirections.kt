/*
 * Offers the navigation actions that are reachable from the active plates report screen, each as a
 * NavDirections factory. Only actionToHome builds its own action, from R.id.actionToHome. Every
 * other method passes its parameters unchanged to the HomeNavGraphDirections method of the same
 * name, so the defaults declared here are filled in before forwarding. The private constructor
 * leaves the companion as the only way in.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class ActivePlatesReportFragmentDirections private constructor() {
    companion object {
        fun actionToHome(): NavDirections {
            // ActionOnlyNavDirections carries an empty argument bundle, so the home destination
            // receives no arguments.
            return ActionOnlyNavDirections(R.id.actionToHome)
        }

        fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? = null): NavDirections {
            return HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)
        }

        /**
         * creditAccountId, balanceId and org must be given. deepLinkDestination defaults to null
         * and count to 0.
         */
        fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String, org: Boolean, deepLinkDestination: String? = null, count: Int = 0): NavDirections {
            return HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org, deepLinkDestination, count)
        }

        fun actionGlobalToMore(): NavDirections {
            return HomeNavGraphDirections.actionGlobalToMore()
        }

        fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean = false, isDeleted: Boolean = false): NavDirections {
            return HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)
        }

        fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation: Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel? = null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections {
            return HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)
        }

        /**
         * ddebitCallbackModel has no default, so a value or null must be passed. maxExpDuration
         * defaults to -1 and maxAmount to 0.
         */
        fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?, isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0): NavDirections {
            return HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
        }
    }
}
