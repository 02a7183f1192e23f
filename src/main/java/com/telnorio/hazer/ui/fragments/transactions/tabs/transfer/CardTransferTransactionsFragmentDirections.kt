/*
 * Holds the navigation actions that can be taken from the card transfer transactions screen, each
 * built as a NavDirections object that pairs a destination action id with its arguments Bundle. A
 * caller gets a direction from a factory in the companion object and hands it to the navigation
 * controller. The filter action is built here. The global actions all forward to
 * MoreNavGraphDirections, so their ids and argument keys are defined there.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.transfer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnorio.hazer.MoreNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor means the class is never created; it is used only through its companion
 * object.
 */
class CardTransferTransactionsFragmentDirections private constructor() {
  /**
   * Private, so callers see only the NavDirections interface returned by the companion factory.
   */
  private data class ActionTransactionsFragmentToFilterTransactionFragment(
    public val transactionType: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        com.telnorio.hazer.R.id.action_transactionsFragment_to_filterTransactionFragment

    /**
     * Builds a new Bundle on every read, so changing a Bundle handed out earlier cannot alter this
     * action's arguments.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the filter destination reads, or that destination
        // gets no transaction type.
        result.putString("transactionType", this.transactionType)
        return result
      }
  }

  public companion object {
    /**
     * With no argument, the destination receives an empty string rather than a missing key.
     */
    public fun actionTransactionsFragmentToFilterTransactionFragment(transactionType: String = ""):
        NavDirections = ActionTransactionsFragmentToFilterTransactionFragment(transactionType)

    public fun actionGlobalToMore(): NavDirections =
        MoreNavGraphDirections.actionGlobalToMore()

    public
        /**
         * The defaults are passed through unchanged: for example, a plain call sends
         * maxExpDuration -1, maxAmount 0 and a null bankCode along with the given model.
         */
        fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew:
        Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L):
        NavDirections =
        MoreNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections =
        MoreNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections =
        MoreNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        MoreNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)
  }
}
