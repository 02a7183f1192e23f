/*
 * Exposes the global actions of the "more" navigation graph under this screen's name, each one a
 * pass-through to MoreNavGraphDirections with the same arguments in the same order. Nothing is
 * built here, so how each action packs its arguments is decided by that class. The defaults below
 * apply only when a caller leaves an argument out.
 */
package com.telnorio.hazer.ui.fragments.setting

import androidx.navigation.NavDirections
import com.telnorio.hazer.MoreNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class PasswordSettingFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMore(): NavDirections = MoreNavGraphDirections.actionGlobalToMore()

    /**
     * ddebitCallbackModel has no default and must always be given, though null is accepted;
     * maxExpDuration defaults to -1 and maxAmount to 0.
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
    ): NavDirections = MoreNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections = MoreNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    /**
     * Both model arguments are optional here and default to null, and all three flags default to
     * false.
     */
    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections = MoreNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * Calling this with no arguments passes null for both paymentType and transactionType.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? =
        null): NavDirections = MoreNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)
  }
}
