/*
 * This holder gives the session screen typed access to the global actions of
 * MoreNavGraphDirections. It has no local actions of its own. Each function forwards its arguments
 * unchanged, so its defaults must stay in step with the security settings holder.
 */
package com.telnorio.hazer.ui.fragments.setting

import androidx.navigation.NavDirections
import com.telnorio.hazer.MoreNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The companion exposes the functions, and the private constructor blocks creating instances.
 */
class SessionFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMore(): NavDirections = MoreNavGraphDirections.actionGlobalToMore()

    /**
     * The callback model must be passed, though it may be null. maxExpDuration defaults to -1 and
     * maxAmount to 0L.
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
     * A call with no arguments forwards false, false, false.
     */
    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections = MoreNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    /**
     * Arguments are forwarded by position, so the parameter order here must match
     * MoreNavGraphDirections.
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
     * Either type may be left null. Both are forwarded as given.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        MoreNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)
  }
}
