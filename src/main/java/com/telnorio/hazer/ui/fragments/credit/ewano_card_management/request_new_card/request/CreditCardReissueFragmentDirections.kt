/*
 * Builds the navigation actions that lead from the credit card reissue screen to a map screen, a
 * reissue success screen, and a payment screen. The outer class has a private constructor and the
 * action classes are private, so callers get actions only through the companion factories, typed
 * as NavDirections. Each action pairs a fixed action id with argument values. It also builds a
 * fresh Bundle every time arguments is read. Object arguments go into the Bundle as Parcelable
 * when their class implements Parcelable, and otherwise as Serializable.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import java.io.Serializable

class CreditCardReissueFragmentDirections private constructor() {
    /**
     * All three arguments are optional here. For example, actionToMapFragment(true) yields a
     * Bundle with allRulesHasBeenRead true, isFromCreditActivation false and a null address.
     */
    private data class ActionToMapFragment(
        val allRulesHasBeenRead: Boolean = false,
        val isFromCreditActivation: Boolean = false,
        val address: AddressDetailsEntity? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToMapFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("allRulesHasBeenRead", this.allRulesHasBeenRead)
                result.putBoolean("isFromCreditActivation", this.isFromCreditActivation)
                // The check looks at the declared class, not at the value, so a null address is
                // still written under its key as a null Parcelable. If the class implements
                // neither interface, no address key is written.
                if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
                    result.putParcelable("address", this.address as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(
                        AddressDetailsEntity::class.java
                    )
                ) {
                    result.putSerializable("address", this.address as Serializable?)
                }
                return result
            }
    }

    private data class ActionToSuccessOfCreditCardReissueFragment(
        val isSuccess: Boolean = false,
        val paymentModel: IpgCallBackModel? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToSuccessOfCreditCardReissueFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSuccess", this.isSuccess)
                // paymentModel is nullable, so a null value is stored under the key and the key is
                // never dropped. The one exception is when the class is neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }
                return result
            }
    }

    private data class ActionToPayment(
        val paymentModel:PaymentModelEntity,
        val isFromHome:Boolean=false
    ) : NavDirections {
        override val actionId: Int = R.id.actionToPayment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Here paymentModel is non-null, so the casts drop the "?". Unlike the other two
                // actions, this one throws if the class implements neither interface. Reading
                // arguments then fails instead of leaving the key out.
                if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PaymentModelEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putBoolean("isFromHome", this.isFromHome)
                return result
            }
    }
    /**
     * Each factory's defaults match those of its action class, so callers can pass only the values
     * that differ.
     */
    companion object {
        fun actionToMapFragment(
            allRulesHasBeenRead: Boolean = false,
            isFromCreditActivation: Boolean = false,
            address: AddressDetailsEntity? = null
        ): NavDirections = ActionToMapFragment(allRulesHasBeenRead, isFromCreditActivation, address)

        fun actionToSuccessOfCreditCardReissueFragment(
            isSuccess: Boolean = false,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToSuccessOfCreditCardReissueFragment(isSuccess, paymentModel)

        fun actionToPayment(
            paymentModel: PaymentModelEntity,
            isFromHome:Boolean = false
        ): NavDirections = ActionToPayment(paymentModel,isFromHome)
    }
}
