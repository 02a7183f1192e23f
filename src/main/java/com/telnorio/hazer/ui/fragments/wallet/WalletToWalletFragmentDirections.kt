/*
 * Builds the navigation requests the wallet screen uses to move to other destinations. The invoice
 * action is defined here: a private data class holds its values and turns them into a Bundle when
 * the navigation library asks for arguments. Every other companion function passes its parameters
 * straight to the matching global action in HomeNavGraphDirections. The constructor is private, so
 * callers only use the companion functions.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class WalletToWalletFragmentDirections private constructor() {
  /**
   * Its fields mirror the factory's parameters one for one, so adding an argument means changing
   * both places and the Bundle below.
   */
  private data class ActionToInvoiceFragment(
    public val invoiceType: String,
    public val transActionId: Array<String>?,
    public val invoiceTypeName: String,
    public val isNeedUpdateProfile: Boolean = false,
    public val isFromTransactionList: Boolean = false,
    public val transactionEntity: WalletTransactionDetailsEntity? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToInvoiceFragment

    /**
     * A new Bundle is built on every read. The string keys must match the argument names the
     * destination reads back.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
      result.putBoolean("isFromTransactionList", this.isFromTransactionList)
      result.putString("invoiceType", this.invoiceType)
      // The put method is chosen by a runtime check of the entity's class: Parcelable is tried
      // first, then Serializable. If the class is neither, the key is left out of the Bundle. When
      // a branch matches, a null entity is still stored under the key.
      if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
        result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
        result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
      }
      // A null array is stored as null under this key rather than being left out.
      result.putStringArray("transActionId", this.transActionId)
      result.putString("invoiceTypeName", this.invoiceTypeName)
      return result
    }
  }

  public companion object {
    /**
     * Returns the private class typed as NavDirections, so callers never see it. Only the first
     * three arguments are required; the flags default to false and the entity to null.
     */
    public fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null,
    ): NavDirections = ActionToInvoiceFragment(invoiceType, transActionId, invoiceTypeName,
        isNeedUpdateProfile, isFromTransactionList, transactionEntity)

    /**
     * This and each function below delegate to HomeNavGraphDirections, so the global action ids
     * and the argument packing live there.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0,
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * The defaults are passed on unchanged: an empty id, maxExpDuration of -1 and maxAmount of 0.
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
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
