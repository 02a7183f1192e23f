/*
 * Builds the navigation actions that leave the car violation inquiry screen, each as a
 * NavDirections object that pairs an action id with an argument Bundle. The payment and invoice
 * actions are private data classes, and their Bundle is built fresh each time the arguments
 * property is read, not when the action is created. Callers can reach them only through the
 * companion factories. The remaining factories return ActionOnlyNavDirections when no arguments
 * are needed, or delegate to HomeNavGraphDirections for global actions. Factory defaults match the
 * data class defaults, so callers may leave optional arguments out.
 */
package com.telnorio.hazer.ui.fragments.car.all_inquiry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor prevents instances, so every action is obtained through the companion
 * object.
 */
class CarViolationAllInquiryFragmentDirections private constructor() {
  /**
   * Being a data class, two payment actions with equal fields compare equal.
   */
  private data class ActionToPayment(
    public val paymentModel: PaymentModelEntity,
    public val isFromHome: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionToPayment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so the branch is fixed by
        // PaymentModelEntity's supertypes, and Parcelable wins if both apply. If neither applies,
        // the exception is thrown only when arguments is read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isFromHome is always written, so the destination receives false when the caller kept the
        // default.
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  /**
   * transActionId and transactionEntity may be null and are stored in the Bundle as null values
   * rather than left out.
   */
  private data class ActionToInvoiceFragment(
    public val invoiceType: String,
    public val transActionId: Array<String>?,
    public val invoiceTypeName: String,
    public val isNeedUpdateProfile: Boolean = false,
    public val isFromTransactionList: Boolean = false,
    public val transactionEntity: WalletTransactionDetailsEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToInvoiceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // Unlike the payment action, there is no else branch: if WalletTransactionDetailsEntity is
        // neither Parcelable nor Serializable, no transactionEntity key is written and nothing is
        // thrown.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          // The nullable cast lets a null entity pass, storing a null entry under the key.
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // A null array is stored under the key as null.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  public companion object {
    /**
     * For example, actionToPayment(model) produces a Bundle holding paymentModel and isFromHome =
     * false.
     */
    public fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false):
        NavDirections = ActionToPayment(paymentModel,isFromHome)

    public fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null
    ): NavDirections = ActionToInvoiceFragment(invoiceType,transActionId,invoiceTypeName,isNeedUpdateProfile,isFromTransactionList,transactionEntity)

    /**
     * This action takes no arguments, so the bare id is wrapped without a custom class.
     */
    public fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToHome)

    /**
     * Global actions are forwarded unchanged, so their ids and Bundles come from
     * HomeNavGraphDirections.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
        org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink:
        Boolean = false, isDeleted: Boolean = false): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * Only ddebitCallbackModel must be passed, even when null; the defaults, such as -1 for
     * maxExpDuration and 0L for maxAmount, are forwarded as given.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false,
        isRenew: Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1,
        maxAmount: Long = 0L): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration,
        maxAmount)
  }
}
