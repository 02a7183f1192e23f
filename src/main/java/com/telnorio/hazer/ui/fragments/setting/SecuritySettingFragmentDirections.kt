/*
 * This holder gives typed navigation actions for the security settings screen. Its two local
 * actions wrap a fixed action id in ActionOnlyNavDirections and carry no arguments. Its global
 * actions pass every argument straight to MoreNavGraphDirections, repeating that class's parameter
 * order and defaults.
 */
package com.telnorio.hazer.ui.fragments.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.MoreNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor means callers use only the companion functions.
 */
class SecuritySettingFragmentDirections private constructor() {
  companion object {
    fun actionSecuritySettingFragmentToPasswordSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securitySettingFragment_to_passwordSettingFragment)

    fun actionSecuritySettingFragmentToSessionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securitySettingFragment_to_sessionFragment)

    /**
     * Delegates with no arguments, so the result is whatever MoreNavGraphDirections gives for this
     * global action.
     */
    fun actionGlobalToMore(): NavDirections = MoreNavGraphDirections.actionGlobalToMore()

    /**
     * ddebitCallbackModel has no default, so it must always be passed, though null is allowed. The
     * other values default to false, an empty string, null, -1 for maxExpDuration and 0 for
     * maxAmount.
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
    ): NavDirections =
        MoreNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    /**
     * Every parameter defaults to false, so a bare call gives all three flags false.
     */
    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections = MoreNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    /**
     * With no arguments, all three flags are false and both models are null.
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
     * Both types default to null and are passed through in the same order.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        MoreNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)
  }
}
