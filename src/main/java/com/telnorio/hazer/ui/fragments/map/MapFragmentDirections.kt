/*
 * Builds the NavDirections that leave the map screen. The address record action is private, and
 * its arguments are packed here. The other companion functions forward their parameters unchanged
 * to HomeNavGraphDirections. The private constructor means the class is used only through its
 * companion functions. The address action packs two AddressDetailsEntity values, choosing
 * Parcelable or Serializable storage by a run-time check of that type.
 */
package com.telnorio.hazer.ui.fragments.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class MapFragmentDirections private constructor() {
  /**
   * beforeAddress has no default, so callers must always pass it. The other three arguments
   * default to false, false and null.
   */
  private data class ActionToAddressRecordFragment(
    val beforeAddress: AddressDetailsEntity?,
    val allRulesHasBeenRead: Boolean = false,
    val isFromCreditActivation: Boolean = false,
    val newAddress: AddressDetailsEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToAddressRecordFragment

    override val arguments: Bundle
      /**
       * The casts to Parcelable and Serializable are reached only after isAssignableFrom confirms
       * the type, so the compiler warning about them is silenced here.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("allRulesHasBeenRead", this.allRulesHasBeenRead)
        result.putBoolean("isFromCreditActivation", this.isFromCreditActivation)
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
          // newAddress is skipped when the type is neither Parcelable nor Serializable, whereas
          // beforeAddress below throws in that case.
          result.putParcelable("newAddress", this.newAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
          result.putSerializable("newAddress", this.newAddress as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
          result.putParcelable("beforeAddress", this.beforeAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
          result.putSerializable("beforeAddress", this.beforeAddress as Serializable?)
        } else {
          // This is thrown each time arguments is read, not when the action is created, so the
          // failure shows up only when the directions are used.
          throw UnsupportedOperationException(AddressDetailsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the action as the NavDirections interface, so the private data class stays hidden.
     * Because it is a data class, two calls with equal arguments produce equal directions.
     */
    fun actionToAddressRecordFragment(
      beforeAddress: AddressDetailsEntity?,
      allRulesHasBeenRead: Boolean = false,
      isFromCreditActivation: Boolean = false,
      newAddress: AddressDetailsEntity? = null
    ): NavDirections = ActionToAddressRecordFragment(
        beforeAddress,
        allRulesHasBeenRead, 
        isFromCreditActivation, 
        newAddress
    )

    /**
     * Delegates to HomeNavGraphDirections with the same parameters and defaults, so this
     * graph-wide action can be reached from the map screen's own directions object.
     */
    fun actionGlobalToTransactionsFragment(
      paymentType: String? = null,
      transactionType: String? = null
    ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
        transactionType)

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
     * ddebitCallbackModel has no default and must be passed. The remaining defaults (an empty id,
     * maxExpDuration -1 and maxAmount 0) are forwarded as given.
     */
    fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
