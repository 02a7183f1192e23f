/*
 * Builds the NavDirections that leave the card transfer screen. One local action, to the card
 * transfer PDP screen, is built here and carries a CardTransferModel in its bundle. The other five
 * factory methods forward their arguments unchanged, in the same order, to HomeNavGraphDirections,
 * and only add Kotlin default values. Callers use the companion methods; the class itself cannot
 * be instantiated.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.other.CardTransferModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class CardTransferFragmentDirections private constructor() {
  companion object {
    /**
     * Wraps the model in the private action class below, so its bundle is built only when the
     * arguments property is read.
     */
    fun actionToCardTransferPDPFragment(cardTransferModel: CardTransferModel): NavDirections =
        ActionToCardTransferPDPFragment(cardTransferModel)

    /**
     * Each global action delegates to HomeNavGraphDirections, so this and the following methods
     * return whatever that class builds for the same arguments.
     */
    fun actionGlobalToTransactionsFragment(
      paymentType: String? = null,
      transactionType: String? = null,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(
          paymentType,
      transactionType
    )

    fun actionToCloseCreditManagementFragment(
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

    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(
          isFromPayment,
      isFromDLink,
      isDeleted
    )

    fun actionGlobalToManageDDebitFragment(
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
     * Unlike the other parameters, ddebitCallbackModel has no default and must be passed
     * explicitly, although null is allowed. The defaults "" for id, -1 for maxExpDuration and 0L
     * for maxAmount are forwarded as they are.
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
    ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
          ddebitCallbackModel,
      isFromActivation,
      id,
      isEdit,
      isRenew,
      bankCode,
      maxExpDuration,
      maxAmount
    )
  }

  /**
   * As a data class, two actions with equal cardTransferModel values compare equal.
   */
  private data class ActionToCardTransferPDPFragment(
    public val cardTransferModel: CardTransferModel
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCardTransferPDPFragment

    /**
     * This getter builds a new Bundle on every read, so later changes to the bundle it returns do
     * not affect this action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is made on the declared class CardTransferModel, not on the runtime type of the
        // value. Parcelable is tried first, so a model that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CardTransferModel::class.java)) {
          result.putParcelable("cardTransferModel", this.cardTransferModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardTransferModel::class.java)) {
          result.putSerializable("cardTransferModel", this.cardTransferModel as Serializable)
        } else {
          // This branch is reached only if CardTransferModel implements neither interface, and
          // then the failure happens when arguments is read, not when the action is created.
          throw UnsupportedOperationException(CardTransferModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
