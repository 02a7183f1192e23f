/*
 * Builds navigation requests for this screen's outgoing routes. Each companion function wraps its
 * arguments in a NavDirections value that pairs an action id from R.id with a Bundle, and the
 * Navigation component reads that Bundle when a caller passes the value to navigate. Four routes
 * use private data classes that fill a fresh Bundle on every read of arguments. The rest hand
 * their arguments, unchanged and in order, to HomeNavGraphDirections. Bundle keys are the property
 * names as strings, so the receiving screen must read exactly those keys.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay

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
 * The private constructor blocks instances, so callers only use the companion functions.
 */
class DebtsFragmentDirections private constructor() {
  /**
   * All three ids are written even when null, so the destination finds each key with a null value
   * instead of a missing key.
   */
  private data class ActionToCloseCreditTransactions(
    val accountBalanceId: String? = null,
    val entranceBalanceId: String? = null,
    val from: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCloseCreditTransactions

    /**
     * A new Bundle is built on each read, so editing one returned Bundle does not change later
     * ones.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountBalanceId", this.accountBalanceId)
        result.putString("entranceBalanceId", this.entranceBalanceId)
        result.putString("from", this.from)
        return result
      }
  }

  private data class ActionToInstallmentSummary(
    val transActionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionToInstallmentSummary

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transActionId", this.transActionId)
        return result
      }
  }

  private data class ActionToPaymentFragment(
    val paymentModel: PaymentModelEntity,
    val isFromHome: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionToPaymentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the class, not the instance, so every call takes the same branch. If
        // PaymentModelEntity implemented both interfaces, Parcelable would win because it is
        // tested first.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          // This throws when arguments is read, for example during navigate, not when the
          // direction object is created.
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isFromHome is always written, false by default, so the destination never sees the key
        // missing.
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  private data class ActionToInvoice(
    val invoiceType: String,
    val transActionId: Array<String>?,
    val invoiceTypeName: String,
    val isNeedUpdateProfile: Boolean = false,
    val isFromTransactionList: Boolean = false,
    val transactionEntity: WalletTransactionDetailsEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToInvoice

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // This follows the same class-based choice as the payment route, but it has no else
        // branch. If the entity class implemented neither interface, the transactionEntity key
        // would simply not be written. A null transactionEntity passes through the nullable cast
        // and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // The array is put as given. A null transActionId stores the key with a null value.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  companion object {
    /**
     * With every parameter defaulted, a call with no arguments still produces a Bundle holding all
     * three keys as null.
     */
    fun actionToCloseCreditTransactions(
      accountBalanceId: String? = null,
      entranceBalanceId: String? = null,
      from: String? = null
    ): NavDirections = ActionToCloseCreditTransactions(accountBalanceId, entranceBalanceId, from)

    fun actionToInstallmentSummary(transActionId: String): NavDirections =
        ActionToInstallmentSummary(transActionId)

    fun actionToPaymentFragment(paymentModel: PaymentModelEntity,
        isFromHome: Boolean = false): NavDirections = ActionToPaymentFragment(paymentModel,
        isFromHome)

    fun actionToInvoice(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null
    ): NavDirections = ActionToInvoice(invoiceType, transActionId, invoiceTypeName,
        isNeedUpdateProfile, isFromTransactionList, transactionEntity)

    /**
     * The global routes below only forward to HomeNavGraphDirections, so their action ids and
     * Bundle layouts are defined there.
     */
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
     * When an argument is omitted, the default here is what gets forwarded. For example,
     * maxExpDuration of -1 and maxAmount of 0 reach the delegate unless the caller supplies other
     * values.
     */
    fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean
        = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0):
        NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
