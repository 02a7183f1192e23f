/*
 * Exposes the More navigation graph's global actions to this fragment by forwarding each call,
 * with the same arguments, to MoreNavGraphDirections. The private constructor means the companion
 * functions are the only way in. Each function returns a NavDirections object for navigation.
 * Callers who rely on the default values get the ones declared here rather than the target's, so
 * the two sets must stay in step.
 */
package com.telnorio.hazer.ui.fragments.other.about

import androidx.navigation.NavDirections
import com.telnorio.hazer.MoreNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class AboutUsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMore(): NavDirections = MoreNavGraphDirections.actionGlobalToMore()

    /**
     * Only ddebitCallbackModel has no default. The other arguments fall back to false, an empty
     * id, a null bankCode, -1 and 0L.
     */
    fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew:
        Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long =
        0L): NavDirections =
        MoreNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean =
        false, isDeleted: Boolean = false): NavDirections =
        MoreNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation:
        Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel? =
        null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
        MoreNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? =
        null): NavDirections =
        MoreNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)
  }
}
