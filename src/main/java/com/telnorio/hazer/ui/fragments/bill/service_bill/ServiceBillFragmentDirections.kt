/*
 * Builds the navigation actions that leave the service-bill screen. Each action is a NavDirections
 * that pairs a destination action id with a Bundle of arguments. The companion's factory functions
 * are the only entry point. Two of them construct the private data classes below, whose arguments
 * getter packs every field into a fresh Bundle on each read. The remaining factories pass their
 * parameters, defaults included, straight to HomeNavGraphDirections.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so callers use only its
 * companion functions.
 */
class ServiceBillFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal title, flag and payment model compare equal and hash
   * alike.
   */
  private data class ActionToScannerFragment(
    public val title: String?,
    public val isFromUtilityBill: Boolean = false,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToScannerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromUtilityBill", this.isFromUtilityBill)
        // The branch is chosen at runtime from IpgCallBackModel's class. Parcelable is tried first
        // and Serializable is the fallback; if the type is neither, no paymentModel key is written
        // at all. A null paymentModel is still stored, as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // Example: actionToScannerFragment("Scan") yields isFromUtilityBill=false,
        // paymentModel=null (when the model type is Parcelable or Serializable) and title="Scan".
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Carries the bill's identifying strings for actionToServiceBillPDPFragment. The non-null
   * strings are required, while dueDate, message and paymentModel may be null.
   */
  private data class ActionToServiceBillPDPFragment(
    public val isFromHistory: Boolean,
    public val alias: String,
    public val billType: String,
    public val billNumber: String,
    public val billPayId: String,
    public val billAmount: String,
    public val billId: String,
    public val dueDate: String?,
    public val message: String?,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToServiceBillPDPFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putBoolean("isFromHistory", this.isFromHistory)
        // Each key string is the contract with whatever reads this Bundle, so renaming a key
        // changes what is found under it.
        result.putString("alias", this.alias)
        result.putString("billType", this.billType)
        result.putString("billNumber", this.billNumber)
        result.putString("billPayId", this.billPayId)
        result.putString("billAmount", this.billAmount)
        result.putString("billId", this.billId)
        // Nullable strings are put as they are, so a null dueDate or message becomes a present key
        // holding null rather than a missing key.
        result.putString("dueDate", this.dueDate)
        result.putString("message", this.message)
        return result
      }
  }

  public companion object {
    public fun actionToServiceBillPDPFragment(
      isFromHistory: Boolean,
      alias: String,
      billType: String,
      billNumber: String,
      billPayId: String,
      billAmount: String,
      billId: String,
      dueDate: String?,
      message: String?,
      paymentModel: IpgCallBackModel? = null,
    ): NavDirections = ActionToServiceBillPDPFragment(isFromHistory, alias, billType, billNumber,
        billPayId, billAmount, billId, dueDate, message, paymentModel)

    /**
     * isFromUtilityBill and paymentModel default to false and null, so callers may pass only a
     * title, which may itself be null.
     */
    public fun actionToScannerFragment(
      title: String?,
      isFromUtilityBill: Boolean = false,
      paymentModel: IpgCallBackModel? = null,
    ): NavDirections = ActionToScannerFragment(title, isFromUtilityBill, paymentModel)

    /**
     * This and the following factories only delegate to HomeNavGraphDirections, keeping the same
     * parameter order and defaults.
     */
    public fun actionGlobalToTransactionsFragment(
      paymentType: String? = null,
      transactionType: String? = null,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0,
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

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
     * The defaults here are an empty id, a maxExpDuration of -1 and a maxAmount of 0.
     * ddebitCallbackModel has no default and must be passed, even if null.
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
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
