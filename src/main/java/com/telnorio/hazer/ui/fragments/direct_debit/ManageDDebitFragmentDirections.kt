/*
 * Builds the navigation actions that leave the direct debit management screen, each as a
 * NavDirections that pairs a destination action id with a Bundle of named arguments. Three actions
 * have their own private data classes. Their arguments getter writes every field into a fresh
 * Bundle under the parameter's name, and the companion functions build them with the same
 * defaults. The action-only and global actions have no local class: they return
 * ActionOnlyNavDirections or pass straight to HomeNavGraphDirections.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way in, and callers get back
 * the NavDirections interface rather than the private classes.
 */
class ManageDDebitFragmentDirections private constructor() {
  /**
   * A null string is still stored under its key with a null value, so the receiving side finds the
   * key present.
   */
  private data class ActionToTransactionsFragment(
    val paymentType: String? = null,
    val transactionType: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_transactionsFragment

    override val arguments: Bundle
      @SuppressLint("Recycle")
      get() {
        // A new Bundle is built on every read of arguments, so changes made to it never reach this
        // object.
        val result = Bundle()
        result.putString("paymentType", this.paymentType)
        result.putString("transactionType", this.transactionType)
        return result
      }
  }

  /**
   * Defaults match the companion function, for example maxExpDuration -1 and maxAmount 0, so
   * actionToEditDdebit() with no arguments puts false for isFromActivation, isEdit and isRenew.
   */
  private data class ActionToEditDdebit(
    val isFromActivation: Boolean = false,
    val ddebitCallbackModel: DDebitCallbackModel? = null,
    val id: String = "",
    val isEdit: Boolean = false,
    val isRenew: Boolean = false,
    val bankCode: String? = null,
    val maxExpDuration: Int = -1,
    val maxAmount: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_edit_ddebit

    override val arguments: Bundle
      @SuppressLint("Recycle")
      get() {
        val result = Bundle()
        result.putBoolean("isFromActivation", this.isFromActivation)
        // The model type is checked at run time. If it implements Parcelable it is stored with
        // putParcelable, otherwise if it is Serializable it goes through putSerializable, and if
        // it is neither then no ddebitCallbackModel key is written. A null model is cast and
        // stored as null on either branch.
        if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putParcelable("ddebitCallbackModel", this.ddebitCallbackModel as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putSerializable("ddebitCallbackModel", this.ddebitCallbackModel as
              Serializable?)
        }
        result.putString("id", this.id)
        result.putBoolean("isEdit", this.isEdit)
        result.putBoolean("isRenew", this.isRenew)
        result.putString("bankCode", this.bankCode)
        result.putInt("maxExpDuration", this.maxExpDuration)
        result.putLong("maxAmount", this.maxAmount)
        return result
      }
  }

  /**
   * All three flags default to false, so a call with no arguments gives a bundle with three false
   * entries.
   */
  private data class ActionToDdebitIntroFragment(
    val isFromDLink: Boolean = false,
    val isFromPayment: Boolean = false,
    val isDeleted: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_ddebit_intro_fragment

    override val arguments: Bundle
      @SuppressLint("Recycle")
      get() {
        val result = Bundle()
        result.putBoolean("isFromDLink", this.isFromDLink)
        result.putBoolean("isFromPayment", this.isFromPayment)
        result.putBoolean("isDeleted", this.isDeleted)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument bundle, so the destination receives only
     * the action id.
     */
    fun actionToMore(): NavDirections = ActionOnlyNavDirections(R.id.action_to_more)

    fun actionToTransactionsFragment(paymentType: String? = null, transactionType: String? = null):
        NavDirections = ActionToTransactionsFragment(paymentType, transactionType)

    fun actionToEditDdebit(
      isFromActivation: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0L
    ): NavDirections = ActionToEditDdebit(isFromActivation, ddebitCallbackModel, id, isEdit, isRenew,
        bankCode, maxExpDuration, maxAmount)

    fun actionToDdebitIntroFragment(
      isFromDLink: Boolean = false,
      isFromPayment: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections = ActionToDdebitIntroFragment(isFromDLink, isFromPayment, isDeleted)

    /**
     * This and the following global actions pass their arguments positionally to
     * HomeNavGraphDirections, in the same order they are received.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String?
        = null): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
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

    /**
     * The first two parameters are isFromPayment then isFromDLink, the reverse of
     * actionToDdebitIntroFragment, so positional calls to the two functions are not
     * interchangeable.
     */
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
     * Unlike in actionToEditDdebit, ddebitCallbackModel has no default here, so every caller must
     * pass it, even if only as null.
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
