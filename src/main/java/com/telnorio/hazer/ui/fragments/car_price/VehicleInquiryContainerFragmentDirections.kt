/*
 * Builds the NavDirections objects that move navigation from the vehicle inquiry container to the
 * invoice, vehicle invoice and payment screens. Each private data class pairs a fixed action id
 * with a Bundle that is rebuilt every time `arguments` is read. The outer class and the data
 * classes cannot be created directly, so callers get instances only through the companion
 * factories. The global actions are forwarded unchanged to HomeNavGraphDirections. The Bundle keys
 * must match the argument names the destination screens read.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.SubmitCarPriceRequestBody
import java.io.Serializable

class VehicleInquiryContainerFragmentDirections private constructor() {
  /**
   * This is a data class, so equality compares its fields. Arrays such as transActionId are
   * compared by reference, not by content.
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
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // The check runs on the declared class, not on the value. transactionEntity is stored as
        // Parcelable or Serializable depending on which interface WalletTransactionDetailsEntity
        // implements, and a null entity is stored as a null value under the key. If the class
        // implements neither interface, the key is left out silently instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // A null transActionId is stored as a null array under the key.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  private data class ActionToPaymentFragment(
    public val paymentModel: PaymentModelEntity,
    public val isFromHome: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPaymentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // paymentModel is non-null, so it is cast without `?`. If PaymentModelEntity implements
        // neither interface, the exception is thrown when `arguments` is read during navigation,
        // not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          // The exception text also mentions Enum, but this branch does not check for enums.
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  private data class ActionToVehicleInvoice(
    public val submitModel: SubmitCarPriceRequestBody,
    public val balances: Array<String>,
    public val invoiceTypeName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToVehicleInvoice

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same type check as for paymentModel applies here. The branch is fixed by the
        // declared type of submitModel, not by its runtime value.
        if (Parcelable::class.java.isAssignableFrom(SubmitCarPriceRequestBody::class.java)) {
          result.putParcelable("submitModel", this.submitModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubmitCarPriceRequestBody::class.java)) {
          result.putSerializable("submitModel", this.submitModel as Serializable)
        } else {
          throw UnsupportedOperationException(SubmitCarPriceRequestBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // balances is non-null, and its order is kept in the Bundle as given.
        result.putStringArray("balances", this.balances)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  companion object {
    /**
     * isFromHome defaults to false, so it is written into the Bundle as false when omitted.
     */
    public fun actionToPaymentFragment(paymentModel: PaymentModelEntity, isFromHome: Boolean =
        false): NavDirections = ActionToPaymentFragment(paymentModel, isFromHome)

    public fun actionToVehicleInvoice(
      submitModel: SubmitCarPriceRequestBody,
      balances: Array<String>,
      invoiceTypeName: String
    ): NavDirections = ActionToVehicleInvoice(submitModel, balances, invoiceTypeName)

    /**
     * The defaults are applied here and passed on unchanged. For example, a call with only the
     * three required arguments gives both flags false and no transaction entity.
     */
    public fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null
    ): NavDirections = ActionToInvoiceFragment(invoiceType, transActionId, invoiceTypeName,
        isNeedUpdateProfile, isFromTransactionList, transactionEntity)

    /**
     * These forwarding factories give back whatever action id and arguments HomeNavGraphDirections
     * produces. The container screen can therefore trigger those global actions without its own
     * copies.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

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
     * The default values, such as an empty id, maxExpDuration -1 and maxAmount 0L, are passed
     * through as they are, with no checking here.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean
        = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L):
        NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
