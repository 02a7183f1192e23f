/*
 * Builds the Navigation component directions used to leave the active plates screen. The class
 * cannot be instantiated, so callers use only the companion factories. Three of them wrap a
 * private data class that turns its fields into a Bundle under fixed string keys, together with an
 * action id from R. The rest forward their arguments unchanged to HomeNavGraphDirections. The
 * Bundle is rebuilt on every read of arguments, and its keys must match the names the destination
 * reads.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradActivePlateInquiryEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point. Each factory
 * returns the NavDirections interface, so the concrete data classes stay hidden.
 */
class ActivePlatesFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal paymentModel and isFromHome are equal and share
   * one actionId.
   */
  private data class ActionActivePlatesFragmentToPaymentFragment(
    val paymentModel: PaymentModelEntity,
    val isFromHome: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_activePlatesFragment_to_paymentFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so the branch is fixed for a
        // build. If PaymentModelEntity implemented both interfaces, the Parcelable branch would
        // win.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          // The exception is thrown when arguments is read, typically during navigate, not when
          // the direction object is created.
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isFromHome is always written, so the destination receives false when the caller omits
        // it.
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  private data class ActionDrivingLicenseFragmentToActivePlatesReportFragment(
    val isSuccess: Boolean,
    val result: ShayradActivePlateInquiryEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_drivingLicenseFragment_to_activePlatesReportFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        // Unlike the payment action, there is no throwing else branch here. If the entity
        // implements neither interface, the "result" key is simply absent. A null result is stored
        // as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(ShayradActivePlateInquiryEntity::class.java)) {
          // The nullable cast lets the default null pass without a cast failure.
          result.putParcelable("result", this.result as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShayradActivePlateInquiryEntity::class.java)) {
          result.putSerializable("result", this.result as Serializable?)
        }
        return result
      }
  }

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
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The puts use distinct keys, so their order does not affect the Bundle.
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // transactionEntity follows the same Parcelable-first rule as the other actions and may be
        // stored as null.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else
            if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity",
              this.transactionEntity as Serializable?)
        }
        // The nullable transActionId array is stored as given, so a null array becomes a null
        // value under "transActionId".
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  companion object {
    fun actionActivePlatesFragmentToPaymentFragment(
      paymentModel: PaymentModelEntity,
      isFromHome: Boolean = false
    ): NavDirections = ActionActivePlatesFragmentToPaymentFragment(paymentModel, isFromHome)

    /**
     * Only the first three parameters are required. The boolean flags default to false and
     * transactionEntity defaults to null.
     */
    fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null
    ): NavDirections = ActionToInvoiceFragment(
      invoiceType,
      transActionId,
      invoiceTypeName,
      isNeedUpdateProfile,
      isFromTransactionList,
      transactionEntity
    )

    /**
     * isSuccess is required, while result may be omitted and then becomes null in the Bundle.
     */
    fun actionDrivingLicenseFragmentToActivePlatesReportFragment(
      isSuccess: Boolean,
      result: ShayradActivePlateInquiryEntity? = null
    ): NavDirections =
        ActionDrivingLicenseFragmentToActivePlatesReportFragment(isSuccess, result)

    /**
     * This global action lives in the home graph, so this wrapper only relays the two optional
     * strings.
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
    ): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(
      creditAccountId,
      balanceId,
      org,
      deepLinkDestination,
      count
    )

    /**
     * Takes no arguments and simply exposes the home graph's global action from this screen.
     */
    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(
      isFromPayment,
      isFromDLink,
      isDeleted
    )

    /**
     * The three flags and two optional models are forwarded in the same positional order the home
     * graph factory declares.
     */
    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(
      isFromPayment,
      isFromActivation,
      isFromDLink,
      ddebitCallbackModel,
      directDebitModel
    )

    /**
     * The defaults are passed straight through to the home graph factory; only ddebitCallbackModel
     * must be supplied, though it may be null.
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
      ddebitCallbackModel,
      isFromActivation,
      id,
      isEdit,
      isRenew,
      bankCode,
      maxExpDuration,
      maxAmount
    )
  }
}
