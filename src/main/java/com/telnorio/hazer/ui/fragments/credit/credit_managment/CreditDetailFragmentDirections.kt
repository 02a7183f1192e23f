/*
 * Builds the NavDirections objects a caller hands to a NavController to leave the credit detail
 * screen. Local actions either wrap a bare action id in ActionOnlyNavDirections or use a private
 * data class that fills an arguments Bundle. Global actions are forwarded unchanged to
 * HomeNavGraphDirections. No state is shared: each factory call returns a new value, and the
 * argument Bundles are rebuilt every time they are read.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment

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
 * The private constructor blocks instantiation, so callers only use the companion functions.
 */
class CreditDetailFragmentDirections private constructor() {
  private data class ActionToCreditTransaction(
    val startDate: String? = null,
    val endDate: String? = null
  ) : NavDirections {
    /**
     * The Bundle keys below must match the argument names the destination declares, or it will not
     * find the values.
     */
    override val actionId: Int = R.id.actionToCreditTransaction

    /**
     * The getter makes a new Bundle on every read. Null dates are stored as null entries rather
     * than left out, so actionToCreditTransaction(endDate = x) still writes a "startDate" key
     * holding null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("startDate", this.startDate)
        result.putString("endDate", this.endDate)
        return result
      }
  }

  private data class FromDetailActionToRulesAndContractFragment(
    val rulesType: CreditContractType,
    val fromRulesBottomSheetItem: Boolean = false,
    val isFromCreditActivation: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.fromDetailActionToRulesAndContractFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is picked at runtime from the class, not the value. An enum takes the
        // Serializable branch, since Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(CreditContractType::class.java)) {
          result.putParcelable("rulesType", this.rulesType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditContractType::class.java)) {
          result.putSerializable("rulesType", this.rulesType as Serializable)
        } else {
          // This is thrown only when arguments is read, usually during navigation, not when the
          // direction object is created.
          throw UnsupportedOperationException(CreditContractType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both flags are always written, as false unless the caller overrides them, so the
        // destination never sees them missing.
        result.putBoolean("fromRulesBottomSheetItem", this.fromRulesBottomSheetItem)
        result.putBoolean("isFromCreditActivation", this.isFromCreditActivation)
        return result
      }
  }

  companion object {
    /**
     * This action has no arguments, so its Bundle is empty.
     */
    fun actionToCreditBill(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToCreditBill)

    fun actionToCreditSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToCreditSupport)

    fun fromDetailActionToRulesAndContractFragment(
      rulesType: CreditContractType,
      fromRulesBottomSheetItem: Boolean = false,
      isFromCreditActivation: Boolean = false
    ): NavDirections = FromDetailActionToRulesAndContractFragment(rulesType,
        fromRulesBottomSheetItem, isFromCreditActivation)

    fun actionToCreditTransaction(startDate: String? = null, endDate: String? = null):
        NavDirections = ActionToCreditTransaction(startDate, endDate)

    /**
     * The defaults here repeat those in HomeNavGraphDirections. A call that omits an argument uses
     * this file's default.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
        org, deepLinkDestination, count)

    fun actionGlobalToMore(): NavDirections =
        HomeNavGraphDirections.actionGlobalToMore()

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel has no default, so every caller must pass it explicitly, even when the
     * value is null. The remaining parameters have defaults and are passed through in the same
     * order.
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
