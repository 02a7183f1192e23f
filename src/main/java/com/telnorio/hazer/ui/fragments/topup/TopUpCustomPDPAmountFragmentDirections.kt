/*
 * Builds the navigation actions that leave the custom top-up amount screen, for a caller to hand
 * to the navigation controller. Two actions are private classes here that pack their fields into a
 * Bundle under fixed keys. Every other factory passes its arguments unchanged to
 * HomeNavGraphDirections, so the action id and keys for those come from that object.
 */
package com.telnorio.hazer.ui.fragments.topup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, and callers use only the companion
 * factories.
 */
class TopUpCustomPDPAmountFragmentDirections private constructor() {
  companion object {
    /**
     * Omitting isFromHome stores false, so the payment screen receives an explicit false rather
     * than a missing key.
     */
    fun actionTopUpCustomPDPAmountFragmentToPaymentFragment(
      paymentModel: PaymentModelEntity,
      isFromHome: Boolean = false
    ): NavDirections = ActionTopUpCustomPDPAmountFragmentToPaymentFragment(paymentModel,
        isFromHome)

    /**
     * The title must be passed but may be null, and every other argument has a null or false
     * default.
     */
    fun actionToTopUpFragment(
      title: String?,
      paymentModel: IpgCallBackModel? = null,
      isFromPayment: Boolean = false,
      desiredPaymentResult: PaymentNavigationResul? = null
    ): NavDirections = ActionToTopUpFragment(title, paymentModel, isFromPayment,
        desiredPaymentResult)

    /**
     * Both types default to null and are forwarded as given.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? = null)
      : NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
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
     * The defaults for id, maxExpDuration and maxAmount are forwarded unchanged, so the
     * destination sees those values whenever a caller omits them.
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

  /**
   * As a data class, two actions with equal paymentModel and isFromHome compare equal.
   */
  private data class ActionTopUpCustomPDPAmountFragmentToPaymentFragment(
    val paymentModel: PaymentModelEntity,
    val isFromHome: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionTopUpCustomPDPAmountFragmentToPaymentFragment

    /**
     * A new Bundle is built on every read, so changes to the returned Bundle do not carry into
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The interface check runs against the declared class at runtime, and Parcelable is tried
        // first, so a type implementing both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          // When neither interface applies, the failure comes when arguments is read, not when the
          // action is created.
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  private data class ActionToTopUpFragment(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null,
    val isFromPayment: Boolean = false,
    val desiredPaymentResult: PaymentNavigationResul? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToTopUpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This check has no else branch, so if IpgCallBackModel implements neither interface,
        // nothing is stored under paymentModel.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          // The nullable cast lets a null paymentModel be stored as null under the key instead of
          // throwing.
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putBoolean("isFromPayment", this.isFromPayment)
        // The same nullable, Parcelable-first handling applies to desiredPaymentResult.
        if (Parcelable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
          result.putParcelable("desiredPaymentResult",
              this.desiredPaymentResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
          result.putSerializable("desiredPaymentResult",
              this.desiredPaymentResult as Serializable?)
        }
        // putString accepts a null title, so the key is always present, even when its value is
        // null.
        result.putString("title", this.title)
        return result
      }
  }
}
