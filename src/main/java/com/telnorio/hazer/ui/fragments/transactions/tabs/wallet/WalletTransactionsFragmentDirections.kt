/*
 * Builds the navigation actions used by the wallet transactions screen. One local action opens the
 * filter screen and carries a transaction type in a Bundle. The other actions forward their
 * arguments unchanged to MoreNavGraphDirections, so this screen can trigger the shared global
 * actions. Callers reach all of them through the companion object.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.wallet

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnorio.hazer.MoreNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor means the class is never instantiated; it only serves as a namespace for
 * the companion factories.
 */
class WalletTransactionsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same transactionType compare equal. The empty-string
   * default means the action is valid even when no type is chosen.
   */
  private data class ActionTransactionsFragmentToFilterTransactionFragment(
    public val transactionType: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transactionsFragment_to_filterTransactionFragment

    /**
     * A fresh Bundle is built on every read. For example, passing "deposit" yields a bundle whose
     * "transactionType" key holds "deposit", and that key must match the name the destination
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transactionType", this.transactionType)
        return result
      }
  }

  public companion object {
    public fun actionTransactionsFragmentToFilterTransactionFragment(transactionType: String = ""):
        NavDirections = ActionTransactionsFragmentToFilterTransactionFragment(transactionType)

    public fun actionGlobalToMore(): NavDirections = MoreNavGraphDirections.actionGlobalToMore()

    public fun
        /**
         * The arguments are passed on positionally in this exact order, so reordering same-typed
         * parameters such as isEdit and isRenew would silently swap them. When not given,
         * maxExpDuration defaults to -1 and maxAmount to 0.
         */
        actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew:
        Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0):
        NavDirections =
        MoreNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel, isFromActivation,
        id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections = MoreNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections = MoreNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * Both values default to null and are forwarded as-is, so the destination receives null rather
     * than an empty string.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType:
        String? = null): NavDirections =
        MoreNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)
  }
}
