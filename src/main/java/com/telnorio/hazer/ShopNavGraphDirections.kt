/*
 * Builds the navigation requests that move the app from this graph to the transactions, shop
 * details, more, contract configuration, direct debit intro and direct debit management screens.
 * Each companion function wraps its arguments in a private data class that implements
 * NavDirections, so callers see only the interface. Each class pairs one fixed action id with an
 * arguments getter that packs its properties into a Bundle under fixed string keys, which the
 * target destination reads back by the same names. Nothing is shared between instances, and no
 * call order is required.
 */
package com.telnorio.hazer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/** @suppress */
class ShopNavGraphDirections private constructor() {
  /**
   * The outer constructor and the direction classes are private, so these functions are the only
   * way callers can build these directions.
   */
  public companion object {
    public fun actionGlobalToTransactionsFragment(
      paymentType: String? = null,
      transactionType: String? = null,
    ): NavDirections = ActionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * shopId has no default and is not nullable, so every call to the shop details action must
     * supply it.
     */
    public fun actionToShopDetails(shopId: String): NavDirections = ActionToShopDetails(shopId)

    /**
     * This action takes no arguments, so the library's ActionOnlyNavDirections supplies just the
     * action id with an empty Bundle.
     */
    public fun actionGlobalToMore(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_more)

    /**
     * ddebitCallbackModel has no default and must be passed explicitly, even as null. When
     * omitted, maxExpDuration falls back to -1 and maxAmount to 0.
     */
    public fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0,
    ): NavDirections = ActionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections = ActionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)

    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections = ActionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)
  }

  private data class ActionGlobalToTransactionsFragment(
    public val paymentType: String? = null,
    public val transactionType: String? = null,
  ) : NavDirections {
    /**
     * Being a data class, two instances with equal paymentType and transactionType compare equal
     * and share this action id.
     */
    public override val actionId: Int = R.id.action_global_to_transactionsFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments. A null paymentType or transactionType
        // is stored as a null entry under its key rather than being left out.
        val result = Bundle()
        result.putString("paymentType", this.paymentType)
        result.putString("transactionType", this.transactionType)
        return result
      }
  }

  private data class ActionToShopDetails(
    public val shopId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToShopDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("shopId", this.shopId)
        return result
      }
  }

  private data class ActionGlobalToContractConfigurationFragment(
    public val ddebitCallbackModel: DDebitCallbackModel?,
    public val isFromActivation: Boolean = false,
    public val id: String = "",
    public val isEdit: Boolean = false,
    public val isRenew: Boolean = false,
    public val bankCode: String? = null,
    public val maxExpDuration: Int = -1,
    public val maxAmount: Long = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_contractConfigurationFragment

    public override val arguments: Bundle
      /**
       * The casts below run only after isAssignableFrom has confirmed the interface at runtime, so
       * the compiler's never-succeeds warning is suppressed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The declared class is checked rather than the value, so a null model is still stored
        // under the key. Parcelable is tried first, so a class implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putParcelable("ddebitCallbackModel", this.ddebitCallbackModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putSerializable("ddebitCallbackModel", this.ddebitCallbackModel as Serializable?)
        } else {
          // The exception is thrown when arguments is read, not when the direction is built by
          // actionGlobalToContractConfigurationFragment.
          throw UnsupportedOperationException(DDebitCallbackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromActivation", this.isFromActivation)
        result.putString("id", this.id)
        result.putBoolean("isEdit", this.isEdit)
        result.putBoolean("isRenew", this.isRenew)
        result.putString("bankCode", this.bankCode)
        // With the defaults, the Bundle holds -1 here and 0L for maxAmount below.
        result.putInt("maxExpDuration", this.maxExpDuration)
        result.putLong("maxAmount", this.maxAmount)
        return result
      }
  }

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

  private data class ActionGlobalToManageDDebitFragment(
    public val isFromPayment: Boolean = false,
    public val isFromActivation: Boolean = false,
    public val isFromDLink: Boolean = false,
    public val ddebitCallbackModel: DDebitCallbackModel? = null,
    public val directDebitModel: DirectDebitAttrEntity? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_manageDDebitFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromPayment", this.isFromPayment)
        result.putBoolean("isFromActivation", this.isFromActivation)
        result.putBoolean("isFromDLink", this.isFromDLink)
        // This getter has no else branch. If DDebitCallbackModel implements neither interface,
        // nothing is thrown and the ddebitCallbackModel key is simply absent from the Bundle.
        if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putParcelable("ddebitCallbackModel", this.ddebitCallbackModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
          result.putSerializable("ddebitCallbackModel", this.ddebitCallbackModel as Serializable?)
        }
        // The same rule applies to directDebitModel: Parcelable is preferred, then Serializable,
        // and otherwise the key is omitted without an error.
        if (Parcelable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
          result.putParcelable("directDebitModel", this.directDebitModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
          result.putSerializable("directDebitModel", this.directDebitModel as Serializable?)
        }
        return result
      }
  }
}
