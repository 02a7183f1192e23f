/*
 * Builds the navigation actions that leave the debts status screen, as NavDirections objects that
 * a navigation controller can run. Two private data classes handle the local actions: each holds
 * its arguments and packs them into a Bundle under fixed string keys. The companion's factory
 * functions are the only way in, since the constructor is private. They either build one of those
 * classes or pass their arguments straight on to HomeNavGraphDirections for the shared global
 * actions.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status

import android.os.Bundle

import androidx.navigation.NavDirections

import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class DebtsStatusFragmentDirections private constructor() {
  /**
   * All three arguments are nullable and default to null, so an omitted one is still written to
   * the Bundle as a null string under its key.
   */
  private data class ActionToCloseCreditTransactions(
    public val accountBalanceId: String? = null,
    public val entranceBalanceId: String? = null,
    public val from: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCloseCreditTransactions

    /**
     * A new Bundle is built on every read, so a receiver that changes it does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountBalanceId", this.accountBalanceId)
        result.putString("entranceBalanceId", this.entranceBalanceId)
        result.putString("from", this.from)
        return result
      }
  }

  /**
   * transActionId is non-null, so this action cannot be built without an id.
   */
  private data class ActionToInstallmentSummary(
    public val transActionId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToInstallmentSummary

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transActionId", this.transActionId)
        return result
      }
  }

  public companion object {
    public fun actionToCloseCreditTransactions(
      accountBalanceId: String? = null,
      entranceBalanceId: String? = null,
      from: String? = null,
    ): NavDirections = ActionToCloseCreditTransactions(accountBalanceId, entranceBalanceId, from)

    public fun actionToInstallmentSummary(transActionId: String): NavDirections =
        ActionToInstallmentSummary(transActionId)

    /**
     * The global actions pass every argument on unchanged. The defaults declared here are the ones
     * that reach HomeNavGraphDirections, because each value is passed explicitly.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public
        fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
        org: Boolean, deepLinkDestination: String? = null, count: Int = 0):
        NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink:
        Boolean = false, isDeleted: Boolean = false): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    public fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation:
        Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel? =
        null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel has no default, so callers must pass it, even if only as null. The other
     * defaults, such as an empty id, -1 for maxExpDuration and 0 for maxAmount, are forwarded as
     * written.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew:
        Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L):
        NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
