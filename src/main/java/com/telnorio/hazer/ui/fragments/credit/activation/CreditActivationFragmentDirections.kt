/*
 * Builds the navigation actions that lead away from the credit activation screen, each pairing an
 * action id from R with a Bundle of arguments. Local actions are private data classes that callers
 * reach only through the companion factory functions, which return them typed as NavDirections.
 * Global actions are forwarded unchanged to HomeNavGraphDirections with the same parameters and
 * defaults. Each local action writes its arguments into a new Bundle on every read of arguments,
 * using keys that must match the names the destination reads back.
 */
package com.telnorio.hazer.ui.fragments.credit.activation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.CreditContractType
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class CreditActivationFragmentDirections private constructor() {
    private data class ActionToCreditActivationResultFragment(
        val isPending: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionToCreditActivationResultFragment

        /**
         * The getter builds a fresh Bundle on each access, so edits to a returned Bundle do not
         * carry over to the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isPending", this.isPending)
                return result
            }
    }

    private data class ActionToCreditRulesAndContractFragment(
        val rulesType: CreditContractType,
        val fromRulesBottomSheetItem: Boolean = false,
        val isFromCreditActivation: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionToCreditRulesAndContractFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage form is chosen by checking the CreditContractType class, not the
                // instance. A Kotlin enum extends java.lang.Enum, which is Serializable, so an
                // enum that does not implement Parcelable takes the putSerializable branch.
                if (Parcelable::class.java.isAssignableFrom(CreditContractType::class.java)) {
                    result.putParcelable("rulesType", this.rulesType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreditContractType::class.java)
                        ) {
                    result.putSerializable("rulesType", this.rulesType as Serializable)
                } else {
                    // This is thrown when arguments is read, not when the action is built, so a
                    // bad type only surfaces at navigation time.
                    throw UnsupportedOperationException(CreditContractType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("fromRulesBottomSheetItem", this.fromRulesBottomSheetItem)
                result.putBoolean("isFromCreditActivation", this.isFromCreditActivation)
                return result
            }
    }

    private data class ActionToEditInformation(
        val title: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.actionToEditInformation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                return result
            }
    }

    private data class ActionToMapFragment(
        val allRulesHasBeenRead: Boolean = false,
        val isFromCreditActivation: Boolean = false,
        val address: AddressDetailsEntity? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToMapFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both booleans are always written, even when they are false, so the destination
                // never sees these keys missing.
                result.putBoolean("allRulesHasBeenRead", this.allRulesHasBeenRead)
                result.putBoolean("isFromCreditActivation", this.isFromCreditActivation)
                // The casts to nullable types let a null address be stored under the key. This
                // chain has no else branch, so a type that is neither Parcelable nor Serializable
                // writes no address key instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
                    result.putParcelable("address", this.address as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)
                        ) {
                    result.putSerializable("address", this.address as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
         */
        fun actionToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionToHomeFragment)

        fun actionToCreditActivationResultFragment(isPending: Boolean = false): NavDirections =
                ActionToCreditActivationResultFragment(isPending)

        /**
         * rulesType has no default and must always be supplied, while the two flags default to
         * false.
         */
        fun actionToCreditRulesAndContractFragment(
            rulesType: CreditContractType,
            fromRulesBottomSheetItem: Boolean = false,
            isFromCreditActivation: Boolean = false
        ): NavDirections = ActionToCreditRulesAndContractFragment(rulesType,
                    fromRulesBottomSheetItem, isFromCreditActivation)

        fun actionToEditInformation(title: String = ""): NavDirections = ActionToEditInformation(title)

        /**
         * All three parameters have defaults, so actionToMapFragment() navigates with false, false
         * and no address.
         */
        fun actionToMapFragment(
            allRulesHasBeenRead: Boolean = false,
            isFromCreditActivation: Boolean = false,
            address: AddressDetailsEntity? = null
        ):
                NavDirections = ActionToMapFragment(allRulesHasBeenRead, isFromCreditActivation,
                    address)

        /**
         * The return type is inferred from the HomeNavGraphDirections call rather than declared
         * here.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ) = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

        /**
         * creditAccountId, balanceId and org are required, while deepLinkDestination defaults to
         * null and count to 0.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ) = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
            org, deepLinkDestination, count)

        fun actionGlobalToMore() = HomeNavGraphDirections.actionGlobalToMore()

        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ) = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
            isDeleted)

        /**
         * Every flag defaults to false and both models default to null, so a bare call passes only
         * defaults.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ) = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
            isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

        /**
         * ddebitCallbackModel has no default, so callers must pass it explicitly even when it is
         * null. The defaults maxExpDuration = -1 and maxAmount = 0 are forwarded as they are.
         */
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false,
            id: String = "",
            isEdit: Boolean = false,
            isRenew: Boolean = false,
            bankCode: String? = null,
            maxExpDuration: Int = -1,
            maxAmount: Long = 0
        ) = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
            isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
    }
}
