/*
 * Builds the navigation actions available from the redeem-card pre-payment screen. Two private
 * data classes implement NavDirections, each pairing an action id with a getter that packs its
 * fields into a fresh Bundle under fixed string keys. The companion object is the only way to
 * create them and returns them as NavDirections. Its other functions forward their arguments
 * unchanged to HomeNavGraphDirections, so global home-graph actions can be fired through this same
 * object.
 */
package com.telnorio.hazer.ui.fragments.redeemCard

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
 * The private constructor leaves the companion object as the only entry point, so no instance of
 * this class is ever created.
 */
class RedeemCardPDPPrePaymentFragmentDirections private constructor() {
  /**
   * Holds the arguments for the invoice action. As a data class, equals compares transActionId by
   * array reference, so two actions with equal but distinct arrays are not equal.
   */
  private data class ActionToInvoiceFragment(
    public val invoiceType: String,
    public val transActionId: Array<String>?,
    public val invoiceTypeName: String,
    public val isNeedUpdateProfile: Boolean = false,
    public val isFromTransactionList: Boolean = false,
    public val transactionEntity: WalletTransactionDetailsEntity? = null,
  ) : NavDirections {
    /**
     * Resource id the NavController looks up in the graph to find the target destination.
     */
    override public val actionId: Int = R.id.actionToInvoiceFragment

    /**
     * Computed on every read, so each call returns a new Bundle built from the current field
     * values.
     */
    override public val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // The check runs on the declared class, not on the instance, so the same branch is taken
        // on every call. A null transactionEntity is still stored under the key as null. If the
        // class were neither Parcelable nor Serializable, the key would be absent.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity",
              this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity",
              this.transactionEntity as Serializable?)
        }
        // A null transActionId is stored as a null array rather than leaving the key out.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  /**
   * Arguments for the payment action, where paymentModel is required, unlike the optional entity
   * of the invoice action.
   */
  private data class ActionToPayment(
    public val paymentModel: PaymentModelEntity,
    public val isFromHome: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionToPayment

    override public val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This makes the same class-level choice as the invoice action. Here the model is
        // non-null, so a class that is neither Parcelable nor Serializable makes the getter throw
        // instead of skipping the key.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  /**
   * The defaults repeat those of the data classes, so actionToPayment(model) puts isFromHome false
   * into the bundle.
   */
  public companion object {
    public fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null,
    ): NavDirections = ActionToInvoiceFragment(invoiceType,
        transActionId, invoiceTypeName, isNeedUpdateProfile, isFromTransactionList,
        transactionEntity)

    public fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false):
        NavDirections = ActionToPayment(paymentModel,
        isFromHome)

    /**
     * These global actions add no logic here. Every argument, defaults included, is passed
     * straight to HomeNavGraphDirections, which builds the NavDirections that is returned.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType:
        String? = null): NavDirections =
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
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * Only ddebitCallbackModel has no default, though it may be null. The other defaults, such as
     * maxExpDuration -1 and maxAmount 0, are forwarded as they are.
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
