/*
 * Builds the NavDirections for global navigation actions. Each companion factory wraps its
 * arguments in a private data class. That class's fixed actionId names the action, and its
 * arguments getter copies the fields into a Bundle under string keys. A NavController given the
 * result reaches the target and passes that Bundle along. Factory defaults repeat the data class
 * defaults, so omitted arguments are still written with those default values. Any parameterless
 * action returns the library's ActionOnlyNavDirections instead.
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
 * The private constructor means the outer class is never instantiated; callers reach the actions
 * only through the companion factories.
 */
class ServicesNavGraphDirections private constructor() {
  /**
   * Being a data class, two instances with equal payment and transaction types compare equal.
   */
  private data class ActionGlobalToTransactionsFragment(
    val paymentType: String? = null,
    val transactionType: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_transactionsFragment

    /**
     * A new Bundle is built on every read, so later reads never share state; a null string is
     * stored as a null value under its key rather than omitted.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("paymentType", this.paymentType)
        result.putString("transactionType", this.transactionType)
        return result
      }
  }

  private data class ActionGlobalToContractConfigurationFragment(
    val ddebitCallbackModel: DDebitCallbackModel?,
    val isFromActivation: Boolean = false,
    val id: String = "",
    val isEdit: Boolean = false,
    val isRenew: Boolean = false,
    val bankCode: String? = null,
    val maxExpDuration: Int = -1,
    val maxAmount: Long = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_contractConfigurationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test inspects the declared class, not the instance, so a null ddebitCallbackModel
        // still goes through whichever branch the class type selects and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putParcelable("ddebitCallbackModel", this.ddebitCallbackModel as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putSerializable("ddebitCallbackModel", this.ddebitCallbackModel as Serializable?)
        } else {
          // If the model class implements neither interface, reading arguments throws, so the
          // failure surfaces when navigation asks for the Bundle, not when the directions are
          // created.
          throw UnsupportedOperationException(DDebitCallbackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromActivation", this.isFromActivation)
        result.putString("id", this.id)
        result.putBoolean("isEdit", this.isEdit)
        result.putBoolean("isRenew", this.isRenew)
        result.putString("bankCode", this.bankCode)
        // The defaults of -1 and 0 are written unchanged when the caller leaves these out.
        result.putInt("maxExpDuration", this.maxExpDuration)
        result.putLong("maxAmount", this.maxAmount)
        return result
      }
  }

  private data class ActionGlobalToDdebitIntroFragment(
    val isFromPayment: Boolean = false,
    val isFromDLink: Boolean = false,
    val isDeleted: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_ddebit_intro_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromPayment", this.isFromPayment)
        result.putBoolean("isFromDLink", this.isFromDLink)
        result.putBoolean("isDeleted", this.isDeleted)
        return result
      }
  }

  private data class ActionGlobalToManageDDebitFragment(
    val isFromPayment: Boolean = false,
    val isFromActivation: Boolean = false,
    val isFromDLink: Boolean = false,
    val ddebitCallbackModel: DDebitCallbackModel? = null,
    val directDebitModel: DirectDebitAttrEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_manageDDebitFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromPayment", this.isFromPayment)
        result.putBoolean("isFromActivation", this.isFromActivation)
        result.putBoolean("isFromDLink", this.isFromDLink)
        // Unlike the contract configuration action, there is no throwing branch here: a class
        // implementing neither interface simply leaves its key out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putParcelable("ddebitCallbackModel", this.ddebitCallbackModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putSerializable("ddebitCallbackModel", this.ddebitCallbackModel as Serializable?)
        }
        // The same class-level check decides how directDebitModel is stored, independently of the
        // callback model.
        if (Parcelable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
          result.putParcelable("directDebitModel", this.directDebitModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
          result.putSerializable("directDebitModel", this.directDebitModel as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        ActionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * This action carries only its id; ActionOnlyNavDirections supplies an empty argument Bundle.
     */
    fun actionGlobalToMore(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_more)

    /**
     * ddebitCallbackModel has no default, so every caller must pass it explicitly, even if only as
     * null.
     */
    fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false,
        id: String = "",
        isEdit: Boolean = false,
        isRenew: Boolean = false,
        bankCode: String? = null,
        maxExpDuration: Int = -1,
        maxAmount: Long = 0): NavDirections = ActionGlobalToContractConfigurationFragment(ddebitCallbackModel, isFromActivation,
        id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    fun actionGlobalToDdebitIntroFragment(
        isFromPayment: Boolean = false,
        isFromDLink: Boolean = false,
        isDeleted: Boolean = false
    ): NavDirections = ActionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    /**
     * Every parameter is optional; calling with none gives three false flags and both models null.
     */
    fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false,
        isFromActivation: Boolean = false,
        isFromDLink: Boolean = false,
        ddebitCallbackModel: DDebitCallbackModel? = null,
        directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
        ActionGlobalToManageDDebitFragment(isFromPayment, isFromActivation, isFromDLink, ddebitCallbackModel,
        directDebitModel)
  }
}
