/*
 * Builds the navigation actions that lead away from the close-credit detail items screen. The FAQ
 * and rules actions are private data classes. Each pairs a destination id with argument values,
 * and callers can obtain them only through the companion's factories, typed as NavDirections. The
 * other factories pass their parameters unchanged and in order to HomeNavGraphDirections. Their
 * default values therefore apply only when a caller goes through this class.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class CloseCreditDetailItemsFragmentDirections private constructor() {
  private data class ActionToFaq(
    val creditAccountId: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionToFaq

    /**
     * This is a getter, so every read builds a new Bundle from the current field values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("creditAccountId", this.creditAccountId)
      return result
    }
  }

  private data class ActionToRules(
    val creditAccountId: String,
    val isOrg: Boolean,
    val isTerms: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.actionToRules

    /**
     * All three values are required here, and both booleans are stored even when false, so each
     * key is always present in the Bundle.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("creditAccountId", this.creditAccountId)
      result.putBoolean("isOrg", this.isOrg)
      result.putBoolean("isTerms", this.isTerms)
      return result
    }
  }

  companion object {
    /**
     * Wraps the id in the private action type, so callers see only the NavDirections interface.
     */
    fun actionToFaq(creditAccountId: String): NavDirections = ActionToFaq(creditAccountId)

    fun actionToRules(
      creditAccountId: String,
      isOrg: Boolean,
      isTerms: Boolean,
    ): NavDirections = ActionToRules(creditAccountId, isOrg, isTerms)

    fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * deepLinkDestination defaults to null and count to 0, and both are forwarded together with
     * the three required values.
     */
    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0,
    ): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
        org, deepLinkDestination, count)

    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    /**
     * All three flags default to false, so calling this with no arguments passes false, false,
     * false.
     */
    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * Only ddebitCallbackModel has no default, so it must always be passed, though null is
     * allowed. maxExpDuration defaults to -1, maxAmount to 0L and id to an empty string.
     */
    fun actionGlobalToContractConfigurationFragment(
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
