/*
 * Supplies the navigation actions for the profile screen as NavDirections. One action is built
 * here from a resource id. All the others pass their arguments unchanged to the functions of the
 * same name in MoreNavGraphDirections and return that result. The private constructor leaves the
 * companion object as the only way to reach them.
 */
package com.telnorio.hazer.ui.fragments.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel

class ProfileFragmentDirections private constructor() {
  public companion object {
    /**
     * Unlike the other actions, this one is built locally: ActionOnlyNavDirections holds only the
     * action id and carries no arguments.
     */
    public fun actionProfileFragmentToProfileFurtherInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_profileFurtherInformationFragment)

    public fun actionGlobalToMore(): NavDirections =
        com.telnorio.hazer.MoreNavGraphDirections.actionGlobalToMore()

    /**
     * Only ddebitCallbackModel has no default, so it must always be supplied, even as null. Any
     * value left out falls back to false, null, -1 for maxExpDuration or 0 for maxAmount.
     */
    public fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0,
    ): NavDirections =
        com.telnorio.hazer.MoreNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections =
        com.telnorio.hazer.MoreNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    /**
     * With no arguments, all three flags are false and both models are null.
     */
    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel? =
          null,
      directDebitModel: com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity? =
          null,
    ): NavDirections =
        com.telnorio.hazer.MoreNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * Both strings default to null, so either one may be left out.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        com.telnorio.hazer.MoreNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)
  }
}
