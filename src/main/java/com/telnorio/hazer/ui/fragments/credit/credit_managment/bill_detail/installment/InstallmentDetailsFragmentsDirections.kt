/*
 * Builds the navigation directions that leave the installment details screen. Two private data
 * classes turn their constructor values into a Bundle under fixed string keys and pair it with a
 * destination id. The companion object's factory functions are the only way to create them. The
 * other factory functions pass their arguments unchanged to HomeNavGraphDirections, so global
 * actions are defined once for the whole graph. The receiving destinations must read the same key
 * names that the getters here write.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment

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
 * The private constructor means callers never create an instance; they use only the companion
 * functions.
 */
class InstallmentDetailsFragmentsDirections private constructor() {
  private data class ActionToPayment(
    public val paymentModel: PaymentModelEntity,
    public val isFromHome: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPayment

    /**
     * A custom getter rebuilds the Bundle each time arguments is read, so it always matches the
     * current property values.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The Parcelable check comes first, so a class that is both Parcelable and Serializable is
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          // This throws only when arguments is read, not when ActionToPayment is built, so a bad
          // entity type fails at navigation time.
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // With the default, a call such as actionToPayment(model) writes isFromHome as false.
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  private data class ActionToInvoice(
    public val invoiceType: String,
    public val transActionId: Array<String> ? ,
    public val invoiceTypeName: String,
    public val isNeedUpdateProfile: Boolean = false,
    public val isFromTransactionList: Boolean = false,
    public val transactionEntity: WalletTransactionDetailsEntity ? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToInvoice

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // There is no else branch here, unlike ActionToPayment. The nullable casts let a null
        // transactionEntity (the default) be stored as a null value under its key.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }

        // A null transActionId is stored as a null array under the key, so the key is always
        // present.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  public companion object {
    /**
     * These functions return the NavDirections interface, which keeps the concrete action classes
     * private to this file.
     */
    public fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false):
        NavDirections = ActionToPayment(paymentModel, isFromHome)

    public fun actionToInvoice(
      invoiceType: String,
      transActionId: Array<String> ? ,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity ? = null
    ): NavDirections = ActionToInvoice(invoiceType, transActionId, invoiceTypeName,
        isNeedUpdateProfile, isFromTransactionList, transactionEntity)

    /**
     * This and the remaining functions only delegate, so their defaults must stay in step with the
     * HomeNavGraphDirections versions.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String ? = null,
        transactionType: String ? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun
        actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
        org: Boolean, deepLinkDestination: String ? = null, count: Int = 0): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
        org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel ? = null,
      directDebitModel: DirectDebitAttrEntity ? = null
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * Default values such as the empty id, a maxExpDuration of -1 and a maxAmount of 0 are passed
     * through unchanged; this function gives them no meaning of its own.
     */
    public fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel ? ,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String ? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0
    ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
        ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration,
        maxAmount)
  }
}
