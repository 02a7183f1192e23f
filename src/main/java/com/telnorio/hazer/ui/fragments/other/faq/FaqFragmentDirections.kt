/*
 * Gives the FAQ screen typed access to the global navigation actions of the more graph. Each
 * function forwards its arguments unchanged to the matching MoreNavGraphDirections call and
 * returns the NavDirections it produces. The private constructor leaves the companion functions as
 * the only way in.
 */
package com.telnorio.hazer.ui.fragments.other.faq

import androidx.navigation.NavDirections
import com.telnorio.hazer.MoreNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class FaqFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMore(): NavDirections = MoreNavGraphDirections.actionGlobalToMore()

    /**
     * Only ddebitCallbackModel has to be passed, though it may be null. Every other argument falls
     * back to its default, such as -1 for maxExpDuration and 0 for maxAmount.
     */
    fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false,
        isRenew: Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1,
        maxAmount: Long = 0): NavDirections =
        MoreNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean =
        false, isDeleted: Boolean = false): NavDirections =
        MoreNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    /**
     * Every argument is optional, so a bare call gives directions with all three flags false and
     * both models null.
     */
    fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation: Boolean
        = false, isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel? = null,
        directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
        MoreNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? =
        null): NavDirections = MoreNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)
  }
}
