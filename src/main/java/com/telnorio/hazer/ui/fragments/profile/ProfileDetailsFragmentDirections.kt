/*
 * Supplies the navigation actions for the profile details screen as NavDirections. Each function
 * passes its arguments, in the same order, to the function of the same name in
 * MoreNavGraphDirections and returns that result. These actions therefore match the ones that
 * graph defines globally. The private constructor means callers reach them only through the
 * companion object.
 */
package com.telnorio.hazer.ui.fragments.profile

import androidx.navigation.NavDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel

class ProfileDetailsFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToMore(): NavDirections =
        com.telnorio.hazer.MoreNavGraphDirections.actionGlobalToMore()

    /**
     * ddebitCallbackModel is the one parameter without a default, so every caller must pass it,
     * even as null. The other parameters fall back to their defaults, such as -1 for
     * maxExpDuration and 0 for maxAmount.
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
     * Every parameter has a default, so a call with no arguments passes false for all three flags
     * and null for both models.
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

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        com.telnorio.hazer.MoreNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)
  }
}
