/*
 * Builds the navigation directions used to leave the card balance screen. One action to the
 * invoice screen packs its arguments into a Bundle. Every other companion function passes its
 * parameters, unchanged and in order, to the matching HomeNavGraphDirections call. The constructor
 * is private and the invoice action class is private, so callers only get NavDirections from the
 * companion functions. The navigation controller then reads actionId and arguments from the
 * returned object.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class CardBalanceFragmentDirections private constructor() {
  /**
   * Holds the invoice arguments until the navigation controller asks for them. Its defaults match
   * the companion factory's defaults.
   */
  private data class ActionToInvoiceFragment(
    public val invoiceType: String,
    public val transActionId: Array<String>?,
    public val invoiceTypeName: String,
    public val isNeedUpdateProfile: Boolean = false,
    public val isFromTransactionList: Boolean = false,
    public val transactionEntity: WalletTransactionDetailsEntity? = null
  ) : NavDirections {
    /**
     * Resource id that the navigation graph resolves to the invoice destination.
     */
    public override val actionId: Int = R.id.actionToInvoiceFragment

    public override val arguments: Bundle
      /**
       * The warning is suppressed because each cast below runs only after a runtime check shows
       * the entity type supports it.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read of arguments. Nothing is cached, so later reads see
        // the same constructor values.
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // The storage method is picked by the entity's class, not by the value. Parcelable wins if
        // both interfaces apply. If neither applies, the "transactionEntity" key is left out. A
        // null entity is still written under the key that was chosen.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // A null array is stored as a null value under "transActionId". The key is not dropped.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  public companion object {
    /**
     * invoiceType and invoiceTypeName are required. The flags default to false and the entity
     * defaults to null.
     */
    public fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null,
    ): NavDirections = ActionToInvoiceFragment(
        invoiceType,
        transActionId,
        invoiceTypeName,
        isNeedUpdateProfile,
        isFromTransactionList,
        transactionEntity
    )

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
        org: Boolean, deepLinkDestination: String? = null, count: Int = 0):
        NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(
        creditAccountId, balanceId, org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false,
        isFromDLink: Boolean = false, isDeleted: Boolean = false): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    public fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false,
        isFromActivation: Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel:
        DDebitCallbackModel? = null, directDebitModel: DirectDebitAttrEntity? = null):
        NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    public
    /**
     * The defaults, such as an empty id, maxExpDuration of -1 and maxAmount of 0, are passed
     * through as given.
     */
    fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean
        = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
