/*
 * Builds the navigation requests used to leave the credit web view screen. Each companion function
 * returns a NavDirections object that pairs a destination action id with a Bundle of arguments.
 * Three private data classes hold the arguments for actions local to this screen. They pack those
 * arguments into a Bundle only when the arguments property is read, so creating a direction does
 * no packing work. Global actions are handed on to HomeNavGraphDirections with every argument
 * passed explicitly, and the Bundle key strings must match the argument names the destinations
 * read back.
 */
package com.telnorio.hazer.ui.fragments.credit.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way in; the shown code never
 * creates an instance of the outer class.
 */
class CreditWebViewFragmentDirections private constructor() {
  /**
   * As a data class it gets generated equality, but the Array field transActionId is compared by
   * reference there, so two directions with equal-content arrays are not equal.
   */
  private data class ActionToInvoiceFragment(
    public val invoiceType: String,
    public val transActionId: Array<String>?,
    public val invoiceTypeName: String,
    public val isNeedUpdateProfile: Boolean = false,
    public val isFromTransactionList: Boolean = false,
    public val transactionEntity: WalletTransactionDetailsEntity? = null
  ) : NavDirections {
    override public val actionId: Int = R.id.actionToInvoiceFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // The class check picks the storage form: Parcelable is tried first, then Serializable,
        // and with neither no transactionEntity key is written. A null entity passes the nullable
        // cast and is stored as a null value.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // A null transActionId is stored as a null value under its key.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  /**
   * Holds a required payment model plus a flag; paymentModel is non-null, so the casts below use
   * non-nullable types.
   */
  private data class ActionToPaymentFragment(
    public val paymentModel: PaymentModelEntity,
    public val isFromHome: Boolean = false
  ) : NavDirections {
    override public val actionId: Int = R.id.actionToPaymentFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the nullable models in the other actions, a PaymentModelEntity that is neither
        // Parcelable nor Serializable makes this getter throw. The failure comes when arguments
        // are read during navigation, not when actionToPaymentFragment is called.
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
   * url, title and code are required; every other field has a default, such as timerValue 0L and
   * null for the callback URL and client id.
   */
  private data class ActionWebViewFragment(
    public val url: String,
    public val title: String,
    public val code: String,
    public val hasPayment: Boolean = false,
    public val ipgPaymentStatus: Boolean = false,
    public val paymentModel: IpgCallBackModel? = null,
    public val timerValue: Long = 0L,
    public val baseCallBackUrl: String? = null,
    public val clientId: String? = null
  ) : NavDirections {
    override public val actionId: Int = R.id.action_webViewFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putBoolean("hasPayment", this.hasPayment)
        result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
        // Same Parcelable-then-Serializable choice as the invoice action; a null IpgCallBackModel
        // is stored as a null value under paymentModel.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // Written even at its default, so the destination always finds a long under timerValue, 0L
        // when the caller gave none.
        result.putLong("timerValue", this.timerValue)
        result.putString("baseCallBackUrl", this.baseCallBackUrl)
        result.putString("clientId", this.clientId)
        result.putString("code", this.code)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty arguments bundle.
     */
    public fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToHome)

    /**
     * For example, actionToPaymentFragment(model) yields arguments holding model under
     * paymentModel and isFromHome set to false.
     */
    public fun actionToPaymentFragment(paymentModel: PaymentModelEntity, isFromHome: Boolean =
      false): NavDirections = ActionToPaymentFragment(paymentModel, isFromHome)

    public fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null,
    ): NavDirections = ActionToInvoiceFragment(invoiceType, transActionId, invoiceTypeName,
        isNeedUpdateProfile, isFromTransactionList, transactionEntity)

    public fun actionWebViewFragment(
      url: String,
      title: String,
      code: String,
      hasPayment: Boolean = false,
      ipgPaymentStatus: Boolean = false,
      paymentModel: IpgCallBackModel? = null,
      timerValue: Long = 0L,
      baseCallBackUrl: String? = null,
      clientId: String? = null,
    ): NavDirections = ActionWebViewFragment(url, title, code, hasPayment, ipgPaymentStatus,
        paymentModel, timerValue, baseCallBackUrl, clientId)

    public
        /**
         * This function and the others below forward their parameters unchanged. The defaults
         * declared here are what callers of this class get when they omit an argument.
         */
        fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String?
        = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public
        fun actionToCloseCreditManagementFragment(
        creditAccountId: String,
        balanceId: String,
        org: Boolean,
        deepLinkDestination: String? = null,
        count: Int = 0,
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public
        fun actionGlobalToDdebitIntroFragment(
        isFromPayment: Boolean = false,
        isFromDLink: Boolean = false,
        isDeleted: Boolean = false,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    public
        fun actionGlobalToManageDDebitFragment(
        isFromPayment: Boolean = false,
        isFromActivation: Boolean = false,
        isFromDLink: Boolean = false,
        ddebitCallbackModel: DDebitCallbackModel? = null,
        directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    public
        /**
         * ddebitCallbackModel has no default, so callers must pass it explicitly, even as null.
         * maxExpDuration defaults to -1 and maxAmount to 0L, and both are passed through as given.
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
    ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
