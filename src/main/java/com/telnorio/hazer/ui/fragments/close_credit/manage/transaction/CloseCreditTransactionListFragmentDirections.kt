/*
 * Builds the NavDirections used to leave the close-credit transaction list. The invoice action is
 * built by a private data class whose arguments bundle holds the invoice type and an optional
 * array of transaction IDs. The other factories pass their parameters unchanged to
 * HomeNavGraphDirections global actions, so the destination ids and argument keys for those come
 * from there.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.transaction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor leaves the companion object as the only way to get directions.
 */
class CloseCreditTransactionListFragmentDirections private constructor() {
  /**
   * Because this is a data class with an Array property, equals and hashCode compare transActionId
   * by reference, not by its contents.
   */
  private data class ActionToInvoice(
    val invoiceType: String,
    val transActionId: Array<String>?
  ) : NavDirections {
    override val actionId: Int = R.id.actionToInvoice

    /**
     * A new Bundle is built on every read. A null transActionId is stored as a null value under
     * its key, not left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("invoiceType", this.invoiceType)
        result.putStringArray("transActionId", this.transActionId)
        return result
      }
  }

  companion object {
    /**
     * For example, actionToInvoice("close", arrayOf("t1", "t2")) gives a bundle with
     * invoiceType="close" and transActionId=["t1","t2"].
     */
    fun actionToInvoice(invoiceType: String, transActionId: Array<String>?): NavDirections =
        ActionToInvoice(invoiceType, transActionId)

    /**
     * The default values in this and the following wrappers are restated here, so changing a
     * default only affects callers of this class.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? =
        null): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)

    /**
     * creditAccountId, balanceId and org must always be given, while deepLinkDestination defaults
     * to null and count defaults to 0.
     */
    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel has no default and must always be passed, even when it is null.
     * maxExpDuration defaults to -1 and maxAmount to 0, and both are forwarded as they are.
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
    ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
