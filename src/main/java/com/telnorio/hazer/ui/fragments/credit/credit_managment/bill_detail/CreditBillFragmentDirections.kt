/*
 * Builds navigation requests for the bill detail screen, each pairing a fixed action id with an
 * argument Bundle. Three private data classes hold the arguments for local actions, and their
 * Bundle is rebuilt each time arguments is read. The public companion functions are the only way
 * to create them, and the global actions pass straight through to HomeNavGraphDirections. Being
 * data classes, two requests with equal arguments compare equal.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class CreditBillFragmentDirections private constructor() {
  private data class ActionToStatusBillDetailFragment(
    val creditBillEntity: CreditBillEntity? = null,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToStatusBillDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The entity's type is checked at runtime to pick Parcelable or Serializable storage. If
        // it is neither, the key is left out entirely and no error is raised, because this
        // argument is optional.
        if (Parcelable::class.java.isAssignableFrom(CreditBillEntity::class.java)) {
          // A null entity is still written, so the key is present but holds null.
          result.putParcelable("creditBillEntity", this.creditBillEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreditBillEntity::class.java)) {
          result.putSerializable("creditBillEntity", this.creditBillEntity as Serializable?)
        }
        // Same selection as above, applied independently to the payment model, so each of the two
        // keys can use a different storage form.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
  }

  private data class ActionToInstallmentDetailFragment(
    val model: InstallmentBillEntity
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToInstallmentDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the optional arguments above, this model is required, so a type that is neither
        // Parcelable nor Serializable is an error rather than a skipped key.
        if (Parcelable::class.java.isAssignableFrom(InstallmentBillEntity::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstallmentBillEntity::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          // The exception is thrown when arguments is read, not when the request is created, so a
          // wrong type only fails at navigation time.
          throw UnsupportedOperationException(InstallmentBillEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToCreditTransaction(
    val startDate: String? = null,
    val endDate: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCreditTransaction

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both keys are always written, even when null, so the receiving screen always finds them.
        result.putString("startDate", this.startDate)
        result.putString("endDate", this.endDate)
        return result
      }
  }

  public companion object {
    /**
     * Both parameters default to null, so this can be called with no arguments.
     */
    public fun actionToStatusBillDetailFragment(creditBillEntity: CreditBillEntity? = null,
        paymentModel: IpgCallBackModel? = null): NavDirections =
        ActionToStatusBillDetailFragment(creditBillEntity, paymentModel)

    /**
     * The model has no default and cannot be null, since it is always required in the Bundle.
     */
    public fun actionToInstallmentDetailFragment(model: InstallmentBillEntity): NavDirections =
        ActionToInstallmentDetailFragment(model)

    public fun actionToCreditTransaction(startDate: String? = null, endDate: String? = null):
        NavDirections = ActionToCreditTransaction(startDate, endDate)

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * Both ids are required, and the remaining parameters are forwarded with their defaults
     * unchanged.
     */
    public fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
            org: Boolean, deepLinkDestination: String? = null, count: Int = 0):
            NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
        org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean
            = false, isDeleted: Boolean = false): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    public fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation:
            Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel:
            DDebitCallbackModel? = null, directDebitModel: DirectDebitAttrEntity? = null):
            NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel has no default, so callers must pass it explicitly, even when it is
     * null. The other defaults, such as maxExpDuration -1 and maxAmount 0L, are forwarded as
     * given.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean =
            false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L):
            NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
