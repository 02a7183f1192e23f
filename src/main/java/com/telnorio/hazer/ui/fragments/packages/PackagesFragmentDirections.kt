/*
 * Builds the navigation actions that leave the packages screen, each as a NavDirections that pairs
 * an action id with an argument Bundle. The action owned by this screen is a private data class
 * that can only be reached through its companion factory. Every other factory forwards its
 * parameters to HomeNavGraphDirections. The private constructor blocks instances, so callers use
 * only the companion functions.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class PackagesFragmentDirections private constructor() {
  /**
   * The defaults here repeat those of the factory below, so the two lists must be changed
   * together.
   */
  private data class ActionPackagesFragmentToPackagesPLP(
    val payModel: IpgCallBackModel? = null,
    val operator: String? = "MCI",
    val simType: String? = "PREPAID",
    val mobileNumber: String? = "",
    val packageType: String? = "DATA"
  ) : NavDirections {
    override val actionId: Int = R.id.actionPackagesFragmentToPackagesPLP

    /**
     * Builds a new Bundle on each read and writes every key, even when its value is null. For
     * example, a call with all defaults gives payModel null, operator "MCI", simType "PREPAID",
     * mobileNumber "" and packageType "DATA".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("payModel", this.payModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("payModel", this.payModel as Serializable?)
        }
        result.putString("operator", this.operator)
        result.putString("simType", this.simType)
        result.putString("mobileNumber", this.mobileNumber)
        result.putString("packageType", this.packageType)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to get this action, because the class it returns is private; callers
     * see the result only as NavDirections.
     */
    fun actionPackagesFragmentToPackagesPLP(
      payModel: IpgCallBackModel? = null,
      operator: String? = "MCI",
      simType: String? = "PREPAID",
      mobileNumber: String? = "",
      packageType: String? = "DATA"
    ): NavDirections = ActionPackagesFragmentToPackagesPLP(payModel, operator, simType,
        mobileNumber, packageType)

    /**
     * This factory and the ones after it pass every argument, in the same order, to the matching
     * function of HomeNavGraphDirections. Since each value is passed explicitly, the defaults
     * declared here are the ones that take effect.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String?
        = null): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(
        paymentType, transactionType)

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
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel has no default, so callers must pass it, even if the value is null.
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
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
