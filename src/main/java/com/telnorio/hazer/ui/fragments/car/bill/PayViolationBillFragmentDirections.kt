/*
 * Builds the navigation actions that the pay-violation-bill screen can fire, each as a
 * NavDirections object pairing a destination action id with an argument Bundle. The outer
 * constructor is private, so callers only get these objects from the companion's factory
 * functions. Three private data classes hold the arguments for the screen's own actions and pack
 * them into a Bundle each time arguments is read. The other factories hand their parameters
 * unchanged to HomeNavGraphDirections, so those global actions are built there. Bundle keys are
 * the argument names as strings, so they must match what each destination reads back.
 */
package com.telnorio.hazer.ui.fragments.car.bill

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class PayViolationBillFragmentDirections private constructor() {
  /**
   * Arguments for the invoice screen; the three flags and the entity have defaults, so only
   * invoiceType, transActionId and invoiceTypeName must be given.
   */
  private data class ActionToInvoiceFragment(
    val invoiceType: String,
    public val transActionId: Array<String>?,
    val invoiceTypeName: String,
    val isNeedUpdateProfile: Boolean = false,
    val isFromTransactionList: Boolean = false,
    val transactionEntity: WalletTransactionDetailsEntity? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToInvoiceFragment

    /**
     * Has no backing field, so every read allocates and fills a new Bundle from the current field
     * values.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // The check is on the declared entity class, not on the value, so a null transactionEntity
        // still takes the chosen branch and is stored as a null under the key. If the class were
        // neither Parcelable nor Serializable, the key would be left out with no error, unlike
        // ActionToPayment.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // A null array is stored as a null entry instead of being skipped.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  /**
   * Arguments for the payment screen; paymentModel is required and non-null, while isFromHome
   * defaults to false.
   */
  private data class ActionToPayment(
    val paymentModel: PaymentModelEntity,
    val isFromHome: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPayment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Since paymentModel cannot be null, the cast is to a non-null type. An entity class
        // matching neither interface throws only when arguments is read, not when the object is
        // built.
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
   * Arguments for the scanner screen; only title must be passed, and it may itself be null.
   */
  private data class ActionToScannerFragment(
    public val title: String?,
    val isFromUtilityBill: Boolean = false,
    val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToScannerFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isFromUtilityBill", this.isFromUtilityBill)
        // Same type-based choice as for the invoice entity: a null paymentModel is stored as null,
        // and an unsupported class leaves the key out without error.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // A null title is stored under the key as a null entry.
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so callers cannot reach the private classes
   * or their fields.
   */
  public companion object {
    public fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null,
    ): NavDirections = ActionToInvoiceFragment(invoiceType, transActionId, invoiceTypeName,
        isNeedUpdateProfile, isFromTransactionList, transactionEntity)

    public fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false): NavDirections =
        ActionToPayment(paymentModel, isFromHome)

    public fun actionToScannerFragment(
      title: String?,
      isFromUtilityBill: Boolean = false,
      paymentModel: IpgCallBackModel? = null,
    ): NavDirections = ActionToScannerFragment(title, isFromUtilityBill, paymentModel)

    /**
     * Delegates to the shared graph so this screen can fire the global action with the same
     * defaults, both null.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String?
        = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0,
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    /**
     * Takes no arguments; the returned action is whatever HomeNavGraphDirections builds.
     */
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
     * Defaults such as the empty id, -1 and 0L are forwarded as given; this function does not
     * interpret them.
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
    ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
