/*
 * Builds the navigation directions that the card registration container screen uses to move to
 * other destinations. Each companion function returns a NavDirections, which pairs an action id
 * with an argument Bundle for the navigation controller. Three actions are private data classes
 * declared here that pack their own arguments; the other functions pass their parameters unchanged
 * to HomeNavGraphDirections, so those global actions share one implementation. Callers only use
 * the companion functions, because the class itself cannot be instantiated.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class CardRegistrationContainerFragmentDirections private constructor() {
  private data class ActionToMapFragment(
    public val allRulesHasBeenRead: Boolean = false,
    public val isFromCreditActivation: Boolean = false,
    public val address: AddressDetailsEntity? = null
  ) : NavDirections {
    /**
     * The id must match an action in the navigation graph resources, or navigating with these
     * directions fails.
     */
    public override val actionId: Int = R.id.actionToMapFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not affect later
        // reads.
        val result = Bundle()
        result.putBoolean("allRulesHasBeenRead", this.allRulesHasBeenRead)
        result.putBoolean("isFromCreditActivation", this.isFromCreditActivation)
        // The check is on the declared class, not on the value, so a null address is still written
        // under the chosen type. If the entity is neither Parcelable nor Serializable, no address
        // key is written and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
        return result
      }
  }

  private data class ActionToPaymentFragment(
    public val paymentModel: PaymentModelEntity,
    public val isFromHome: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPaymentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the address above, this argument has no silent fallback. If the entity supports
        // neither interface, reading arguments throws UnsupportedOperationException. This happens
        // when the Bundle is built, not when the directions object is created.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  private data class ActionToCardIssuanceDone(
    public val isSuccess: Boolean = false,
    public val errorMessage: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCardIssuanceDone

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        // The message is always written, even when it is left at its default.
        result.putString("errorMessage", this.errorMessage)
        return result
      }
  }

  public companion object {
    /**
     * The defaults here repeat the data class defaults, so calling with no arguments gives an
     * action with both flags false and a null address.
     */
    public fun actionToMapFragment(
      allRulesHasBeenRead: Boolean = false,
      isFromCreditActivation: Boolean = false,
      address: AddressDetailsEntity? = null
    ): NavDirections = ActionToMapFragment(allRulesHasBeenRead, isFromCreditActivation, address)

    /**
     * paymentModel has no default and is non-null, so every call to the payment screen must supply
     * one.
     */
    public fun actionToPaymentFragment(paymentModel: PaymentModelEntity, isFromHome: Boolean =
        false): NavDirections = ActionToPaymentFragment(paymentModel,isFromHome)

    public fun actionToCardIssuanceDone(isSuccess: Boolean = false, errorMessage: String = ""):
        NavDirections = ActionToCardIssuanceDone(isSuccess,errorMessage)

    /**
     * This and the functions below return HomeNavGraphDirections' result as-is, so their ids and
     * argument keys are defined there.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType:
        String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,transactionType)

    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,balanceId,org,deepLinkDestination,count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,isFromDLink,isDeleted)

    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,isFromActivation,isFromDLink,ddebitCallbackModel,directDebitModel)

    /**
     * ddebitCallbackModel has no default, so callers must pass it explicitly, even when it is
     * null. The default maxExpDuration of -1 and maxAmount of 0 are forwarded unchanged.
     */
    public fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,isFromActivation,id,isEdit,isRenew,bankCode,maxExpDuration,maxAmount)
  }
}
