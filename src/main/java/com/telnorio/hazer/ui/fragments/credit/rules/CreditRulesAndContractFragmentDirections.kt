/*
 * Builds the navigation requests that leave the credit rules and contract screen, each as a
 * NavDirections pairing an action id with a Bundle of arguments. Three private data classes hold
 * screen-specific arguments and copy them into a new Bundle each time `arguments` is read. The
 * companion object's factory functions are the only way to create these requests. Global actions
 * are passed straight through to HomeNavGraphDirections with their arguments unchanged.
 */
package com.telnorio.hazer.ui.fragments.credit.rules

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.CreditContractType
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor means callers go only through the companion functions, never an
 * instance.
 */
class CreditRulesAndContractFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with equal arguments compare equal.
   */
  private data class ActionToContractFragment(
    public val rulesType: CreditContractType,
    public val fromRulesBottomSheetItem: Boolean = false,
    public val isFromCreditActivation: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToContractFragment

    /**
     * Each read builds a new Bundle, so changing the returned Bundle does not change the request.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test is on the declared class, not the value. Since an enum is Serializable but not
        // Parcelable, an enum CreditContractType would take the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(CreditContractType::class.java)) {
          result.putParcelable("rulesType", this.rulesType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditContractType::class.java)) {
          result.putSerializable("rulesType", this.rulesType as Serializable)
        } else {
          // The exception is raised when `arguments` is read, not when the request is created.
          throw UnsupportedOperationException(CreditContractType::class.java.name + " must implement Parcelable or Serializable "+
              "or must be an Enum.")
        }
        // These keys are the argument names the destination reads, so renaming one here breaks
        // lookup there.
        result.putBoolean("fromRulesBottomSheetItem", this.fromRulesBottomSheetItem)
        result.putBoolean("isFromCreditActivation", this.isFromCreditActivation)
        return result
      }
  }

  /**
   * Carries one flag and defaults it to false when the caller gives none.
   */
  private data class ActionToFragmentActivate(
    public val allRulesHasBeenRead: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFragmentActivate

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("allRulesHasBeenRead", this.allRulesHasBeenRead)
        return result
      }
  }

  /**
   * `isPending` defaults to false, and that default is what the Bundle holds if none is given.
   */
  private data class GoToCreditActivationResultFragment(
    public val isPending: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.goToCreditActivationResultFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("isPending", this.isPending)
        return result
      }
  }

  public companion object {
    public fun actionToContractFragment(
      rulesType: CreditContractType,
      fromRulesBottomSheetItem: Boolean = false,
      isFromCreditActivation: Boolean = false,
    ): NavDirections = ActionToContractFragment(rulesType, fromRulesBottomSheetItem, isFromCreditActivation)

    /**
     * ActionOnlyNavDirections sends no arguments, only the action id.
     */
    public fun actionToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToHomeFragment)

    public fun actionToFragmentActivate(allRulesHasBeenRead: Boolean = false): NavDirections =
        ActionToFragmentActivate(allRulesHasBeenRead)

    public fun goToCreditActivationResultFragment(isPending: Boolean = false): NavDirections =
        GoToCreditActivationResultFragment(isPending)

    /**
     * Global actions are exposed here so this screen can reach destinations defined on the home
     * graph.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
        org: Boolean, deepLinkDestination: String? = null, count: Int = 0): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org,
        deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean =
        false, isDeleted: Boolean = false): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)

    public fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false,
        isFromActivation: Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel:
        DDebitCallbackModel? = null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * `ddebitCallbackModel` has no default and must always be passed, even as null. The other
     * defaults, such as -1 and 0L, are forwarded as given.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean =
        false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel, isFromActivation, id,
        isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
