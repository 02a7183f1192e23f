/*
 * Builds NavDirections objects for moving away from the filter result screen. Two local actions
 * pack their arguments into a Bundle under fixed string keys. The remaining actions forward
 * unchanged to MoreNavGraphDirections. Callers use only the companion functions, and the
 * navigation controller reads actionId and arguments from the returned object.
 */
package com.telnorio.hazer.ui.fragments.transactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.MoreNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor means the class is used only through its companion functions.
 */
class FilterResultFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same argument values compare equal.
   */
  private data class ActionToInvoice(
    public val transActionId: Array<String>?,
    public val invoiceType: String,
    public val isNeedUpdateProfile: Boolean = false,
    public val transactionEntity: WalletTransactionDetailsEntity? = null,
    public val isFromTransactionList: Boolean = false,
    public val invoiceTypeName: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToInvoice

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        // A null transActionId is still written, so the key is present with a null value.
        result.putStringArray("transActionId", this.transActionId)
        // The put method is chosen at runtime by checking which interface the entity class
        // implements, with Parcelable checked first. If the class implements neither, no
        // transactionEntity key is written. A null entity is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // invoiceType is non-null, so this key always holds a string.
        result.putString("invoiceType", this.invoiceType)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        // invoiceTypeName defaults to "" rather than null, so a call that leaves it out stores an
        // empty string.
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  private data class ActionTransaction(
    public val paymentType: String? = null,
    public val transactionType: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionTransaction

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both keys are written even when the values are null, so the destination finds the keys
        // but with null values.
        result.putString("paymentType", this.paymentType)
        result.putString("transactionType", this.transactionType)
        return result
      }
  }

  companion object {
    public fun actionToInvoice(
      transActionId: Array<String>?,
      invoiceType: String,
      isNeedUpdateProfile: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null,
      isFromTransactionList: Boolean = false,
      invoiceTypeName: String? = ""
    ): NavDirections = ActionToInvoice(
        transActionId = transActionId,
        invoiceType = invoiceType,
        isNeedUpdateProfile = isNeedUpdateProfile,
        transactionEntity = transactionEntity,
        isFromTransactionList = isFromTransactionList,
        invoiceTypeName = invoiceTypeName
        )

    /**
     * Only the key names and the action id set this apart from actionGlobalToTransactionsFragment,
     * which takes the same two arguments.
     */
    public fun actionTransaction(paymentType: String? = null, transactionType: String? = null):
        NavDirections = ActionTransaction(
        paymentType = paymentType,
        transactionType = transactionType
        )

    /**
     * This global action takes no arguments.
     */
    public fun actionGlobalToMore(): NavDirections = MoreNavGraphDirections.actionGlobalToMore()

    /**
     * Arguments are passed by position, so their order here must match the parameter order of the
     * MoreNavGraphDirections function.
     */
    public fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0L
    ): NavDirections =
        MoreNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    /**
     * The three flags are passed through in the same order they are declared.
     */
    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections =
        MoreNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections =
        MoreNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * Null values pass straight through to the global action.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType:
        String? = null): NavDirections =
        MoreNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)
  }
}
