/*
 * Builds the NavDirections objects that the driving-negative-score screen hands to navigation,
 * each pairing an action id with an argument Bundle. Three private data classes cover the screen's
 * own actions and build their Bundle from their fields each time it is read. Outside this class
 * they can be created only through the companion object's factory methods, which apply the default
 * argument values. The remaining factories forward their arguments unchanged to
 * HomeNavGraphDirections, so those action ids and Bundles are decided there.
 */
package com.telnorio.hazer.ui.fragments.car.driving_negative_score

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
 * The constructor is private, so the class is never instantiated and serves only as a holder for
 * its companion object.
 */
class DrivingNegativeScoreFragmentDirections private constructor() {
  /**
   * The report action carries two nullable strings and a flag; a null string is still written, as
   * a null entry under its key.
   */
  private data class ActionDrivingNegativeScoreFragmentToDrivingNegativeScoreReportFragment(
    public val isDrivingAllowed: String?,
    public val negativePoint: String?,
    public val hasError: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_drivingNegativeScoreFragment_to_drivingNegativeScoreReportFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to one returned Bundle do
        // not carry into later reads.
        val result = Bundle()
        result.putString("isDrivingAllowed", this.isDrivingAllowed)
        result.putString("negativePoint", this.negativePoint)
        result.putBoolean("hasError", this.hasError)
        return result
      }
  }

  private data class ActionDrivingNegativeScoreFragmentToPaymentFragment(
    public val paymentModel: PaymentModelEntity,
    public val isFromHome: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_drivingNegativeScoreFragment_to_paymentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The interface check runs on the declared class at runtime, and Parcelable is tested
        // first, so a type that implements both is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          // When the payment model type implements neither interface, the exception is thrown only
          // when arguments is read, not when the factory method creates the object.
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  /**
   * Because transActionId is an Array, the generated equals compares that field by reference, so
   * two instances holding arrays with equal contents are not equal.
   */
  private data class ActionToInvoiceFragment(
    public val invoiceType: String,
    public val transActionId: Array<String?>?,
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
        // The cast to a nullable type lets a null entity be stored as a null entry. Unlike
        // paymentModel there is no else branch, so a type implementing neither interface leaves
        // the transactionEntity key out of the Bundle without an error.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // The array and any null elements in it are passed straight to the Bundle. A null array is
        // stored as a null entry.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  public companion object {
    /**
     * A call with only paymentModel yields isFromHome false, and the Bundle then holds
     * paymentModel and isFromHome=false.
     */
    public fun actionDrivingNegativeScoreFragmentToPaymentFragment(paymentModel: PaymentModelEntity,
        isFromHome: Boolean = false): NavDirections =
        ActionDrivingNegativeScoreFragmentToPaymentFragment(paymentModel, isFromHome)

    /**
     * hasError defaults to false, so a caller that omits it still gets a hasError key in the
     * Bundle.
     */
    public fun actionDrivingNegativeScoreFragmentToDrivingNegativeScoreReportFragment(isDrivingAllowed:
        String?, negativePoint: String?, hasError: Boolean = false): NavDirections =
        ActionDrivingNegativeScoreFragmentToDrivingNegativeScoreReportFragment(isDrivingAllowed,
        negativePoint, hasError)

    /**
     * The two flags default to false and transactionEntity to null; all six values end up as
     * Bundle entries.
     */
    public fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String?>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null
    ): NavDirections = ActionToInvoiceFragment(invoiceType, transActionId, invoiceTypeName,
        isNeedUpdateProfile, isFromTransactionList, transactionEntity)

    /**
     * The global actions from here down return whatever HomeNavGraphDirections builds, passing the
     * same arguments in the same order.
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
     * The defaults (empty id, maxExpDuration -1, maxAmount 0L and the others) are set here and
     * forwarded unchanged.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean
        = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L):
        NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
