/*
 * Builds the navigation actions that leave the operator bill screen. Two private data classes hold
 * their constructor values and pack them into a Bundle, keyed by argument name, each time
 * Navigation reads arguments. The companion returns them typed as NavDirections. The remaining
 * companion factories forward their parameters unchanged to HomeNavGraphDirections, so a global
 * action built here carries the same destination and bundle as one built from the graph itself.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to obtain actions.
 */
class OperatorBillPDPFragmentDirections private constructor() {
  /**
   * Because this is a data class with an Array field, equality and hashCode compare transActionId
   * by reference, not by its contents.
   */
  private data class ActionToInvoiceFragment(
    val invoiceType: String,
    val transActionId: Array<String>?,
    val invoiceTypeName: String,
    val isNeedUpdateProfile: Boolean = false,
    val isFromTransactionList: Boolean = false,
    val transactionEntity: WalletTransactionDetailsEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToInvoiceFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so callers never share or mutate a
        // previous one.
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // The check runs on the declared class through reflection at runtime. If the class
        // implements neither interface, the transactionEntity key is left out of the bundle and no
        // error is raised.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          // The cast targets a nullable type, so a null transactionEntity is stored under the key
          // as null rather than failing.
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // A null transActionId is still written, so the key exists with a null value.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  private data class ActionToPayment(
    val paymentModel: PaymentModelEntity,
    val isFromHome: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionToPayment

    override val arguments: Bundle
      /**
       * The static types do not show that PaymentModelEntity implements either interface, so the
       * cast warning is suppressed. The isAssignableFrom checks below make sure only a valid cast
       * is executed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          // The failure happens when arguments is read during navigation, not when actionToPayment
          // builds the action.
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  companion object {
    fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null
    ): NavDirections = ActionToInvoiceFragment(invoiceType, transActionId, invoiceTypeName,
        isNeedUpdateProfile, isFromTransactionList, transactionEntity)

    /**
     * isFromHome defaults to false when the caller omits it.
     */
    fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false): NavDirections
        = ActionToPayment(paymentModel, isFromHome)

    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? =
        null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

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
     * The defaults (empty id, maxExpDuration of -1, maxAmount of 0L) are passed through as is.
     * Only ddebitCallbackModel has no default and must be supplied, even if null.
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
    ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
