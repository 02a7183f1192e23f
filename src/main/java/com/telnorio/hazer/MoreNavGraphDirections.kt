/*
 * Builds navigation requests for a set of global actions. Each companion factory wraps its
 * arguments in a private data class. That class's actionId names the action, and its arguments
 * getter packs the fields into a Bundle under fixed string keys, which the receiving screen must
 * read back by the same names. Model objects are stored as Parcelable or Serializable, depending
 * on which interface their declared class implements.
 */
package com.telnorio.hazer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor means no instance is made; callers use only the companion factories.
 */
class MoreNavGraphDirections private constructor() {
  /**
   * Every field has a default, so an empty call yields three false flags and two null models.
   */
  private data class ActionGlobalToManageDDebitFragment(
    public val isFromPayment: Boolean = false,
    public val isFromActivation: Boolean = false,
    public val isFromDLink: Boolean = false,
    public val ddebitCallbackModel: DDebitCallbackModel? = null,
    public val directDebitModel: DirectDebitAttrEntity? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_manageDDebitFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so editing one returned Bundle does
        // not change later reads.
        val result = Bundle()
        result.putBoolean("isFromPayment", this.isFromPayment)
        result.putBoolean("isFromActivation", this.isFromActivation)
        result.putBoolean("isFromDLink", this.isFromDLink)
        // The check is made on the declared class, not the value, so a null model is still written
        // under its key as null. If the class implements neither interface, this key is left out.
        if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putParcelable("ddebitCallbackModel", this.ddebitCallbackModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putSerializable("ddebitCallbackModel", this.ddebitCallbackModel as
              Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
          result.putParcelable("directDebitModel", this.directDebitModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
          result.putSerializable("directDebitModel", this.directDebitModel as Serializable?)
        }
        return result
      }
  }

  /**
   * Here ddebitCallbackModel has no default and must be passed, although null is accepted.
   */
  private data class ActionGlobalToContractConfigurationFragment(
    public val ddebitCallbackModel: DDebitCallbackModel?,
    public val isFromActivation: Boolean = false,
    public val id: String = "",
    public val isEdit: Boolean = false,
    public val isRenew: Boolean = false,
    public val bankCode: String? = null,
    public val maxExpDuration: Int = -1,
    public val maxAmount: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_contractConfigurationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putParcelable("ddebitCallbackModel", this.ddebitCallbackModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putSerializable("ddebitCallbackModel", this.ddebitCallbackModel as Serializable?)
        } else {
          // Thrown when arguments is read, not when the request is built, so the failure surfaces
          // only at navigation time.
          throw UnsupportedOperationException(DDebitCallbackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromActivation", this.isFromActivation)
        result.putString("id", this.id)
        result.putBoolean("isEdit", this.isEdit)
        result.putBoolean("isRenew", this.isRenew)
        // A null bankCode is stored as a null string, so the receiver finds the key mapped to null
        // rather than missing.
        result.putString("bankCode", this.bankCode)
        // With only ddebitCallbackModel given, the Bundle holds -1 under maxExpDuration and 0
        // under maxAmount.
        result.putInt("maxExpDuration", this.maxExpDuration)
        result.putLong("maxAmount", this.maxAmount)
        return result
      }
  }

  private data class ActionGlobalToTransactionsFragment(
    public val paymentType: String? = null,
    public val transactionType: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_transactionsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // With both defaults, the Bundle still holds both keys, each mapped to null.
        result.putString("paymentType", this.paymentType)
        result.putString("transactionType", this.transactionType)
        return result
      }
  }

  /**
   * For example, isDeleted = true alone yields isFromPayment false, isFromDLink false and
   * isDeleted true.
   */
  private data class ActionGlobalToDdebitIntroFragment(
    public val isFromPayment: Boolean = false,
    public val isFromDLink: Boolean = false,
    public val isDeleted: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_ddebit_intro_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromPayment", this.isFromPayment)
        result.putBoolean("isFromDLink", this.isFromDLink)
        result.putBoolean("isDeleted", this.isDeleted)
        return result
      }
  }

  public companion object {
    /**
     * This action carries no arguments, so ActionOnlyNavDirections suffices and its Bundle is
     * empty.
     */
    public fun actionGlobalToMore(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_more)

    /**
     * Arguments are forwarded by position, so reordering the data class fields needs the same
     * reordering in this call.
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
    ): NavDirections = ActionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    /**
     * The return type is the NavDirections interface, which keeps the private data classes out of
     * callers' reach.
     */
    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections = ActionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        ActionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections = ActionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)
  }
}
