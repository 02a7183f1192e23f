/*
 * Builds NavDirections for navigation out of the transaction filter screen. Only the filter-result
 * action is built here. Every other factory forwards its arguments, in the same order, to
 * MoreNavGraphDirections. The private constructor leaves the companion factories as the only way
 * in. The private data class stores its two strings and builds a fresh Bundle each time its
 * arguments are read.
 */
package com.telnorio.hazer.ui.fragments.transactions.filter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnorio.hazer.MoreNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class FilterTransactionFragmentDirections private constructor() {
  private data class ActionToFilterResultFragment(
    val filterMap: String,
    val transactionType: String = ""
  ) : NavDirections {
    /**
     * Fixed destination action, so navigating with this object always uses the
     * actionToFilterResultFragment route.
     */
    override val actionId: Int = R.id.actionToFilterResultFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("transactionType", this.transactionType)
        result.putString("filterMap", this.filterMap)
        return result
      }
  }

  companion object {
    /**
     * For example, actionToFilterResultFragment("x") yields a Bundle with filterMap "x" and
     * transactionType "". Callers receive only the NavDirections interface.
     */
    fun actionToFilterResultFragment(filterMap: String, transactionType: String = ""): NavDirections
        = ActionToFilterResultFragment(filterMap, transactionType)

    fun actionGlobalToMore(): NavDirections = MoreNavGraphDirections.actionGlobalToMore()

    /**
     * dDebitCallbackModel has no default and must always be passed, though it may be null; the
     * other defaults are maxExpDuration -1 and maxAmount 0.
     */
    fun actionGlobalToContractConfigurationFragment(
      dDebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0.toLong()
    ): NavDirections
        = MoreNavGraphDirections.actionGlobalToContractConfigurationFragment(dDebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections
        = MoreNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      dDebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections =
        MoreNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, dDebitCallbackModel, directDebitModel)

    /**
     * Both arguments are nullable and default to null, unlike this screen's own transactionType
     * argument, which defaults to "".
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? =
        null): NavDirections =
        MoreNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)
  }
}
