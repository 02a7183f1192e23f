/*
 * Builds the NavDirections the navigation controller follows when leaving the credit-transfer
 * screen. Two actions are private data classes that pack their fields into a Bundle under fixed
 * string keys. The other companion functions pass their arguments unchanged to
 * HomeNavGraphDirections, so this screen can use global actions without its own classes. Callers
 * only see the NavDirections interface and reach the concrete classes through the companion
 * factories. The Bundle keys must match what each destination reads; for example,
 * OtpCreditTransferFragmentArgs.fromBundle reads "phoneNumber" and "transferSubmit".
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferSubmitRequest
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, and only its companion functions
 * are used.
 */
class CreditTransferFragmentDirections private constructor() {
  private data class ActionCreditTransferFragmentToOtpCreditTransferFragment(
    val phoneNumber: String = "",
    val transferSubmit: TransferSubmitRequest? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionCreditTransferFragmentToOtpCreditTransferFragment

    /**
     * The Bundle is built fresh on every read, so changing the returned Bundle does not change
     * this action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        // Chooses putParcelable or putSerializable by checking at runtime which interface
        // TransferSubmitRequest implements. Parcelable is tested first, so a type that implements
        // both is stored as Parcelable. If it implements neither, the key is left out and the
        // receiving fromBundle falls back to null.
        if (Parcelable::class.java.isAssignableFrom(TransferSubmitRequest::class.java)) {
          result.putParcelable("transferSubmit", this.transferSubmit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransferSubmitRequest::class.java)) {
          result.putSerializable("transferSubmit", this.transferSubmit as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries the arguments for the invoice action. Only invoiceType, transActionId and
   * invoiceTypeName have no defaults, so callers must always supply these three.
   */
  private data class ActionToInvoiceFragment(
    public val invoiceType: String,
    public val transActionId: Array<String>?,
    public val invoiceTypeName: String,
    public val isNeedUpdateProfile: Boolean = false,
    public val isFromTransactionList: Boolean = false,
    public val transactionEntity: WalletTransactionDetailsEntity? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToInvoiceFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // All six keys are distinct, so the order of the puts does not affect the resulting
        // Bundle.
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // Uses the same Parcelable-before-Serializable check as the OTP action. A
        // transactionEntity of a type that implements neither interface is silently dropped.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity",
              this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity",
              this.transactionEntity as Serializable?)
        }
        // A null array is still stored under "transActionId", so the key is present with a null
        // value rather than absent.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  companion object {
    /**
     * These defaults match the constructor defaults of OtpCreditTransferFragmentArgs. Calling this
     * with no arguments therefore gives the same values the destination would read from an empty
     * Bundle.
     */
    public fun actionCreditTransferFragmentToOtpCreditTransferFragment(phoneNumber: String = "",
        transferSubmit: TransferSubmitRequest? = null): NavDirections =
        ActionCreditTransferFragmentToOtpCreditTransferFragment(phoneNumber, transferSubmit)

    public fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null
    ): NavDirections = 
        ActionToInvoiceFragment(invoiceType, transActionId, invoiceTypeName, isNeedUpdateProfile, isFromTransactionList, transactionEntity)

    /**
     * From here to the end, each function only delegates to HomeNavGraphDirections, with the same
     * parameter order and defaults.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType:
        String? = null): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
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
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel has no default and must be passed explicitly, even as null. The defaults
     * maxExpDuration = -1 and maxAmount = 0L are forwarded unchanged.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew:
        Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
