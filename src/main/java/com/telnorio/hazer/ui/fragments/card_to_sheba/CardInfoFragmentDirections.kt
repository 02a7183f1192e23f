/*
 * Builds the navigation directions used when leaving the card information screen. Three private
 * NavDirections classes cover this screen's own actions, and each turns its constructor values
 * into a Bundle keyed by argument name whenever arguments is read. The private constructor and
 * private classes mean the companion factories are the only way to get them. The remaining
 * factories pass their arguments unchanged to HomeNavGraphDirections for graph-wide actions. No
 * state is shared, and every read of arguments creates a fresh Bundle.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.IbnEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class CardInfoFragmentDirections private constructor() {
  private data class ActionToInvoiceFragment(
    val invoiceType: String,
    val transActionId: Array<String>?,
    val invoiceTypeName: String,
    val isNeedUpdateProfile: Boolean = false,
    val isFromTransactionList:Boolean=false,
    val transactionEntity: WalletTransactionDetailsEntity?=null,
  ) : NavDirections {
    /**
     * Navigation matches this id against an action in the graph, so it must stay in step with the
     * navigation resource.
     */
    override val actionId: Int = R.id.actionToInvoiceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // The check looks at the entity's class, not the value, so a null transactionEntity is
        // still stored under its key as null. If the class is neither Parcelable nor Serializable,
        // the key is silently left out instead of throwing as the payment action does.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity",
              this.transactionEntity as Serializable?)
        }
        // A null transActionId is stored as a null value under the key rather than being omitted.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  private data class ActionToPaymentFragment(
    val paymentModel: PaymentModelEntity,
    val isFromHome: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToPaymentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        when {
          // paymentModel is non-nullable, so the cast has no question mark. A class that fits
          // neither branch fails only when arguments is read, not when the direction is created.
          Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java) -> {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable)
          }
          Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java) -> {
            result.putSerializable("paymentModel", this.paymentModel as Serializable)
          }
          else -> throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Booleans go in unconditionally, so the destination always finds isFromHome, false by
        // default.
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }
  /**
   * ibnEntity defaults to null, so calling toIbanReceiptFragment() with no argument yields a
   * Bundle that holds a null ibnEntity whenever IbnEntity passes one of the two class checks.
   */
  private data class ToIbanReceiptFragment(
    val ibnEntity: IbnEntity? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.toIbanReceiptFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IbnEntity::class.java)) {
          result.putParcelable("ibnEntity", this.ibnEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IbnEntity::class.java)) {
          result.putSerializable("ibnEntity", this.ibnEntity as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Parameter order here differs from Bundle insertion order. That difference is harmless
     * because the destination reads each value by key name.
     */
    fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList:Boolean=false,
      transactionEntity: WalletTransactionDetailsEntity?=null,
    ): NavDirections = ActionToInvoiceFragment(invoiceType, transActionId, invoiceTypeName,
        isNeedUpdateProfile, isFromTransactionList, transactionEntity)

    fun actionToPaymentFragment(paymentModel: PaymentModelEntity, isFromHome: Boolean =
        false): NavDirections = ActionToPaymentFragment(paymentModel, isFromHome)
    fun toIbanReceiptFragment(ibnEntity: IbnEntity? = null): NavDirections =
      ToIbanReceiptFragment(ibnEntity)

    /**
     * Graph-wide actions are exposed here so callers on this screen can use one directions class.
     * Each call is forwarded with its arguments as given.
     */
    fun actionGlobalToTransactionsFragment(
      paymentType: String? =
          null,
      transactionType: String? = null,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)

    /**
     * Required ids and org have no defaults. For example, passing only "a", "b", true sends
     * deepLinkDestination as null and count as 0.
     */
    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0,
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean =
          false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean =
          false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel is nullable but has no default, so callers must pass it explicitly even
     * when it is null. The other values default to an empty id, false flags, a null bankCode, -1
     * for maxExpDuration and 0L for maxAmount.
     */
    fun actionGlobalToContractConfigurationFragment(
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
