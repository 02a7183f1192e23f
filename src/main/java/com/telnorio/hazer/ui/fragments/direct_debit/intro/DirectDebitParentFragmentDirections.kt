/*
 * Creates the NavDirections used to leave the direct-debit parent screen. The
 * contract-configuration action is a private data class whose getter packs each field into a
 * Bundle under a fixed key. The other functions either wrap a bare action id or pass their
 * parameters unchanged to HomeNavGraphDirections. Because the constructor is private, the
 * companion functions are the only entry point.
 */
package com.telnorio.hazer.ui.fragments.direct_debit.intro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class DirectDebitParentFragmentDirections private constructor() {
  /**
   * The defaults match the companion factory's. A direction built with no arguments carries
   * isFromActivation false, an empty id, maxExpDuration -1 and maxAmount 0.
   */
  private data class ActionToContractConfiguration(
    public val isFromActivation: Boolean = false,
    public val ddebitCallbackModel: DDebitCallbackModel? = null,
    public val id: String = "",
    public val isEdit: Boolean = false,
    public val isRenew: Boolean = false,
    public val bankCode: String? = null,
    public final val maxExpDuration: Int = -1,
    public final val maxAmount: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.actionToContractConfiguration

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle never affects later
        // reads.
        val result = Bundle()
        result.putBoolean("isFromActivation", this.isFromActivation)
        // The branch is chosen by a runtime check on the model's class. Parcelable is used if the
        // class implements it, and Serializable is the fallback. If the class implements neither,
        // the key is left out. A null model is still written under the key as null.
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
        // A null bankCode is stored under its key as null rather than skipped.
        result.putString("bankCode", this.bankCode)
        // The -1 and 0 defaults are written like real values, so the receiving screen gets them
        // unchanged.
        result.putInt("maxExpDuration", this.maxExpDuration)
        result.putLong("maxAmount", this.maxAmount)
        return result
      }
  }


  public companion object {
    public fun actionToMore(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_more)


    /**
     * The literal 0 for maxAmount widens to Long. The arguments are passed by position, in the
     * same order as the data class fields.
     */
    public fun actionToContractConfiguration(
      isFromActivation: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0,
    ): NavDirections = ActionToContractConfiguration(
      isFromActivation,
      ddebitCallbackModel,
      id,
      isEdit,
      isRenew,
      bankCode,
      maxExpDuration,
      maxAmount
    )




    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)



    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0,
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(
      creditAccountId,
      balanceId,
      org,
      deepLinkDestination,
      count
    )

    public fun actionGlobalToMore(): NavDirections =
        HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(
      isFromPayment,
      isFromActivation,
      isFromDLink,
      ddebitCallbackModel,
      directDebitModel
    )



    /**
     * Unlike the local factory, this one takes ddebitCallbackModel first and gives it no default,
     * so callers must pass it, even as null.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew:
        Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0):
        NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration,
        maxAmount)
  }
}
