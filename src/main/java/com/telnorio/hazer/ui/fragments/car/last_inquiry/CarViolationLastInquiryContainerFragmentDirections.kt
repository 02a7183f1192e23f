/*
 * Builds the navigation requests that the car violation last-inquiry container screen can issue.
 * Two private argument-holding classes turn their properties into a Bundle under fixed keys when
 * the navigation component reads `arguments`. Because the outer constructor and both classes are
 * private, callers reach them only through the companion factories, which return plain
 * NavDirections. The other factories pass their parameters straight to HomeNavGraphDirections, so
 * the action id and bundle for those destinations come from there. Bundle keys must match the
 * argument names the destination reads back.
 */
package com.telnorio.hazer.ui.fragments.car.last_inquiry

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

class CarViolationLastInquiryContainerFragmentDirections private constructor() {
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
      // Both flags are always written, so the destination receives an explicit false rather than a
      // missing key when the defaults are used.
      result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
      result.putBoolean("isFromTransactionList", this.isFromTransactionList)
      result.putString("invoiceType", this.invoiceType)
      // The interface check runs at runtime on the entity class. If WalletTransactionDetailsEntity
      // implements neither interface, no "transactionEntity" key is added and no error is raised.
      if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
        // A null transactionEntity is stored as a null value under the key, not left out.
        result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
        result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
      }
      // A null transActionId is stored as a null array under "transActionId".
      result.putStringArray("transActionId", this.transActionId)
      result.putString("invoiceTypeName", this.invoiceTypeName)
      return result
    }
  }

  private data class ActionToPayment(
    public val paymentModel: PaymentModelEntity,
    public val isFromHome: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionToPayment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // paymentModel is required and cast without `?`. A type that is neither Parcelable nor
      // Serializable makes reading `arguments` throw, which happens at navigation time rather than
      // when the object is built.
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

  public companion object {
    /**
     * isFromHome defaults to false, so `actionToPayment(model)` yields a bundle with
     * "paymentModel" and "isFromHome" = false.
     */
    public fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false):
        NavDirections = ActionToPayment(paymentModel, isFromHome)

    /**
     * transActionId has no default and must be passed explicitly, even when it is null.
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

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType:
        String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)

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
     * ddebitCallbackModel has no default, so callers must pass it even when it is null.
     * maxExpDuration (-1) and maxAmount (0) are forwarded unchanged when omitted.
     */
    public fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0
    ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
        ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration,
        maxAmount)
  }
}
