/*
 * Builds the NavDirections objects that the driving-license screen passes to navigation, each
 * pairing an action id with a Bundle of arguments. The companion object is the only entry point.
 * Its factories either wrap their parameters in one of three private data classes, return an
 * argument-less ActionOnlyNavDirections, or forward to HomeNavGraphDirections for shared actions.
 * Each data class rebuilds its Bundle from its val fields every time arguments is read, because
 * the getter has no backing field.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.DrivingLicenseInquiryEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor means instances cannot be created; callers use only the companion
 * functions.
 */
class DrivingLicenseFragmentDirections private constructor() {
  /**
   * Being a data class gives equals and hashCode over all three fields, so two directions with the
   * same inquiry result, national code and flag compare equal.
   */
  private data class ActionDrivingLicenseFragmentToDrivingLicenseReportFragment(
    val result: DrivingLicenseInquiryEntity?,
    val nationalCode: String,
    val isSuccess: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_drivingLicenseFragment_to_drivingLicenseReportFragment

    override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        // A fresh Bundle is built on each read, so callers may change the returned Bundle without
        // affecting later reads.
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        // The check tests the declared class, not the runtime value. A null result therefore still
        // takes the Parcelable branch and stores null under "result". If the class implements
        // neither interface, every read of arguments throws instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(DrivingLicenseInquiryEntity::class.java)) {
          result.putParcelable("result", this.result as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DrivingLicenseInquiryEntity::class.java)) {
          result.putSerializable("result", this.result as Serializable?)
        } else {
          throw UnsupportedOperationException(DrivingLicenseInquiryEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Keys such as "nationalCode" and "isSuccess" must match the names the destination reads
        // its arguments by, or the values will not be found there.
        result.putString("nationalCode", this.nationalCode)
        return result
      }
  }

  /**
   * paymentModel is non-nullable here, unlike the report action's result, so the casts below use
   * non-null types.
   */
  private data class ActionDrivingLicenseFragmentToPaymentFragment(
    val paymentModel: PaymentModelEntity,
    val isFromHome: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_drivingLicenseFragment_to_paymentFragment

    override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          // Same declared-class dispatch as the report action, with the same exception when
          // PaymentModelEntity is neither Parcelable nor Serializable.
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
   * Every parameter after invoiceTypeName has a default, so the companion factory can be called
   * with only the first three arguments.
   */
  private data class ActionToInvoiceFragment(
    val invoiceType: String,
    val transActionId: Array<String>?,
    val invoiceTypeName: String,
    val isNeedUpdateProfile: Boolean = false,
    val isFromTransactionList: Boolean = false,
    val transactionEntity: WalletTransactionDetailsEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToInvoiceFragment

    override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // Unlike the other two builders, there is no throwing else branch. If
        // WalletTransactionDetailsEntity implements neither interface, "transactionEntity" is left
        // out of the Bundle entirely. When it does implement one, the default null is stored under
        // the key.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // A null transActionId is still written, so the key is present and holds null rather than
        // being absent.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  companion object {
    /**
     * Carries only the action id; its arguments Bundle is empty.
     */
    fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToHome)

    fun actionDrivingLicenseFragmentToPaymentFragment(paymentModel: PaymentModelEntity,
        isFromHome: Boolean = false): NavDirections =
        ActionDrivingLicenseFragmentToPaymentFragment(paymentModel, isFromHome)

    fun actionDrivingLicenseFragmentToDrivingLicenseReportFragment(result:
        DrivingLicenseInquiryEntity?, nationalCode: String, isSuccess: Boolean = false):
        NavDirections = ActionDrivingLicenseFragmentToDrivingLicenseReportFragment(result,
        nationalCode, isSuccess)

    fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null
    ): NavDirections = ActionToInvoiceFragment(invoiceType, transActionId, invoiceTypeName,
        isNeedUpdateProfile, isFromTransactionList, transactionEntity)

    /**
     * The functions from here down add no logic of their own. They forward each parameter
     * unchanged, defaults included, to HomeNavGraphDirections, which decides the action id and
     * argument keys.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String?
        = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(
        isFromPayment, isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel is the only parameter without a default. For example, passing just a
     * model forwards id "", maxExpDuration -1 and maxAmount 0L as given.
     */
    fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0L
    ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
        ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration,
        maxAmount)
  }
}
