/*
 * Builds NavDirections objects that pair a navigation action id with a Bundle of arguments for
 * leaving the card management screen. The add-or-edit card action is a private data class that
 * packs its arguments into a fresh Bundle each time they are read. The global actions delegate to
 * MoreNavGraphDirections and pass their parameters through unchanged. Callers get instances only
 * through the companion factories, because the constructor is private.
 */
package com.telnorio.hazer.ui.fragments.card_management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.MoreNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DestinationBankCardEntityList
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class CardManagementFragmentDirections private constructor() {
    /**
     * Holds the add-or-edit card arguments, and only the destination card list is required.
     * Because it is a data class, two instances with equal values compare equal.
     */
    private data class ActionCardManagementContainerToAddOrEditCardFragment(
        val destinationCardsList: DestinationBankCardEntityList,
        val bankCardEntity: BankCardEntity? = null,
        val destinationEntity: DestinationCardEntity? = null,
        val entityTag: String = "",
        val functionalityTag: String = "",
        val fragmentTabPosition: String = "",
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_cardManagementContainer_to_add_or_editCardFragment

        /**
         * Computed on every access. For each entity type it checks Parcelable first and then
         * Serializable. The check is made on the class and not the value, so a null bank card or
         * destination entity is still written under its key as null.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BankCardEntity::class.java)) {
                result.putParcelable("bank_card_entity", this.bankCardEntity as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BankCardEntity::class.java)) {
                result.putSerializable("bank_card_entity", this.bankCardEntity as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(DestinationCardEntity::class.java)) {
                result.putParcelable("destination_entity",
                    this.destinationEntity as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DestinationCardEntity::class.java)) {
                result.putSerializable("destination_entity",
                    this.destinationEntity as Serializable?)
            }
            // The three string tags are always written, and they default to empty strings rather
            // than null.
            result.putString("entity_tag", this.entityTag)
            result.putString("functionality_tag", this.functionalityTag)
            result.putString("fragment_tab_position", this.fragmentTabPosition)
            // The card list is handled more strictly than the optional entities. If its class
            // supports neither interface, reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(DestinationBankCardEntityList::class.java)) {
                result.putParcelable("destination_cards_list",
                    this.destinationCardsList as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DestinationBankCardEntityList::class.java)) {
                result.putSerializable("destination_cards_list",
                    this.destinationCardsList as Serializable)
            } else {
                throw UnsupportedOperationException(DestinationBankCardEntityList::class.java.name
                        +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Only the destination card list must be supplied. The entities default to null and the
         * tags to empty strings, matching the data class defaults.
         */
        fun actionCardManagementContainerToAddOrEditCardFragment(
            destinationCardsList: DestinationBankCardEntityList,
            bankCardEntity: BankCardEntity? = null,
            destinationEntity: DestinationCardEntity? = null,
            entityTag: String = "",
            functionalityTag: String = "",
            fragmentTabPosition: String = "",
        ): NavDirections = ActionCardManagementContainerToAddOrEditCardFragment(
            destinationCardsList,
            bankCardEntity, 
            destinationEntity, 
            entityTag,
            functionalityTag,
            fragmentTabPosition)

        /**
         * This and the global actions below forward their arguments unchanged to
         * MoreNavGraphDirections, so this screen can reach those shared destinations directly.
         */
        fun actionGlobalToMore(): NavDirections = MoreNavGraphDirections.actionGlobalToMore()

        /**
         * ddebitCallbackModel has no default, so the caller must pass it, even as null. When
         * omitted, maxExpDuration defaults to -1 and maxAmount to 0.
         */
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false,
            id: String = "",
            isEdit: Boolean = false,
            isRenew: Boolean = false,
            bankCode: String? = null,
            maxExpDuration: Int = -1,
            maxAmount: Long = 0L,
        ): NavDirections = MoreNavGraphDirections.actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel,
            isFromActivation, 
            id, 
            isEdit, 
            isRenew, 
            bankCode, 
            maxExpDuration, 
            maxAmount)

        /**
         * All three flags default to false, so a call with no arguments opens the intro with none
         * set.
         */
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false,
        ): NavDirections =
                MoreNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
            isDeleted)

        /**
         * Both the callback model and the direct debit model are optional and default to null.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null,
        ): NavDirections = MoreNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
                isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

        /**
         * Either filter may be left null, and both are passed through as given.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null,
        ): NavDirections =
                MoreNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)
    }
}
