/*
 * Builds the NavDirections a caller hands to navigation to leave the service bill screen, each
 * pairing a destination action id with a Bundle of arguments. The invoice and payment actions are
 * private data classes that pack their own arguments, and the other factories pass straight
 * through to HomeNavGraphDirections. Callers only reach these through the companion object.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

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
 * The private constructor leaves no instance to create, so callers use only the companion
 * functions.
 */
public class ServiceBillPDPFragmentDirections private constructor() {
  /**
   * Being a data class, two invoice actions with equal fields compare equal. Array equality is by
   * reference, though, so equal transActionId contents alone do not make them equal.
   */
  private data class ActionToInvoiceFragment(
    public val invoiceType: String,
    public val transActionId: Array<String>?,
    public val invoiceTypeName: String,
    public val isNeedUpdateProfile: Boolean = false,
    public val isFromTransactionList: Boolean = false,
    public val transactionEntity: WalletTransactionDetailsEntity? = null) : NavDirections {
    public override val actionId: Int = R.id.actionToInvoiceFragment

    /**
     * A new Bundle is built on every read, so it reflects the fields at that moment. Each key must
     * match the argument name the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // The type check runs at run time on the declared class, not on the value. If
        // WalletTransactionDetailsEntity is neither Parcelable nor Serializable, transactionEntity
        // is left out with no error.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          // The nullable cast lets a null transactionEntity be stored as an explicit null under
          // its key.
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as
              Serializable?)
        }
        // A null transActionId is stored as a null entry rather than skipped.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  private data class ActionToPayment(
    public val paymentModel: PaymentModelEntity,
    public val isFromHome: Boolean = false) : NavDirections {
    public override val actionId: Int = R.id.actionToPayment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // paymentModel is non-null, so the casts here use non-nullable types.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          // The exception is thrown when arguments is read, not when the action is created by
          // actionToPayment.
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  public companion object {
    /**
     * Defaults keep short calls working. For example, actionToInvoiceFragment("a", null, "b")
     * gives a Bundle with both flags false and a null transactionEntity.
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

    public fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false):
        NavDirections = ActionToPayment(paymentModel, isFromHome)

    /**
     * Global actions are delegated so that this screen and HomeNavGraphDirections produce the same
     * action and argument set.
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
    ): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
        org, deepLinkDestination, count)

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
     * ddebitCallbackModel has no default and must be passed, even as null. The defaults "", -1 and
     * 0L are forwarded unchanged to HomeNavGraphDirections.
     */
    public fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0L,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
