/*
 * Builds the navigation actions that lead away from the transactions screen. A private data class
 * packs the invoice-screen arguments into a Bundle under fixed keys. The filter action carries no
 * arguments, and each remaining factory passes its parameters unchanged to HomeNavGraphDirections.
 * Callers only ever get back NavDirections, so the private class stays hidden, and a NavController
 * reads actionId and arguments from whatever it is given.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.container

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and is reached only through its
 * companion factories.
 */
class TransactionsFragmentDirections private constructor() {
  /**
   * Because this is a data class, equality compares transActionId by array reference, not by the
   * array's contents.
   */
  private data class ActionTransactionsFragmentToInvoiceFragment2(
    val invoiceType: String,
    val transActionId: Array<String>?,
    val invoiceTypeName: String,
    val isNeedUpdateProfile: Boolean = false,
    val isFromTransactionList: Boolean = false,
    val transactionEntity: WalletTransactionDetailsEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_transactionsFragment_to_invoiceFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
      result.putBoolean("isFromTransactionList", this.isFromTransactionList)
      result.putString("invoiceType", this.invoiceType)
      // The entity type is checked at runtime: if it implements Parcelable it is stored as a
      // parcelable, otherwise if it is Serializable it is stored as serializable, and if it is
      // neither the transactionEntity key is left out entirely.
      if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
        result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
        result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
      }
      // A null array is stored as a null value under this key rather than being omitted.
      result.putStringArray("transActionId", this.transActionId)
      result.putString("invoiceTypeName", this.invoiceTypeName)
      return result
    }
  }

  companion object {
    /**
     * The defaults let callers pass only the three required values, leaving both flags false and
     * the entity null.
     */
    fun actionTransactionsFragmentToInvoiceFragment2(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null
    ): NavDirections = ActionTransactionsFragmentToInvoiceFragment2(
      invoiceType,
      transActionId,
      invoiceTypeName, isNeedUpdateProfile,isFromTransactionList,transactionEntity
      
    )

    fun actionTransactionsFragmentToFilterTransactionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transactionsFragment_to_filterTransactionFragment)

    /**
     * Forwards both optional values unchanged to the shared global action in
     * HomeNavGraphDirections.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)

    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(
      creditAccountId, balanceId, org, deepLinkDestination, count
    )

    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean =
        false, isDeleted: Boolean = false):
        NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink,isDeleted)

    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel,directDebitModel)

    /**
     * ddebitCallbackModel has no default and must always be passed, though it may be null; every
     * other parameter has a default, with maxExpDuration at -1 and maxAmount at 0.
     */
    fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0L
    ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration,
      maxAmount
    )
  }
}
