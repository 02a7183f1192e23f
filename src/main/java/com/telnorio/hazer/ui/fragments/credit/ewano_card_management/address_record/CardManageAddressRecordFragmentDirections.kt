/*
 * Builds the navigation directions that lead out of the address record screen. One action carries
 * no arguments, and the other optionally carries an address. The private constructor leaves the
 * companion functions as the only entry points, and each returns a NavDirections whose action id
 * is a fixed resource id.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import java.io.Serializable

class CardManageAddressRecordFragmentDirections private constructor() {
    companion object {
        fun actionToSuccessOfReportLossCardFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.actionToSuccessOfReportLossCardFragment)

        fun actionToCreditCardReissueFragment(address: AddressDetailsEntity? = null):
                NavDirections = ActionToCreditCardReissueFragment(address)
    }

    private data class ActionToCreditCardReissueFragment(
        val address: AddressDetailsEntity? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToCreditCardReissueFragment

        /**
         * Rebuilt on every read. The address key is written even when its value is null, but it is
         * left out entirely if AddressDetailsEntity implements neither Parcelable nor
         * Serializable, since there is no else branch.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
                    result.putParcelable("address", this.address as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
                    result.putSerializable("address", this.address as Serializable?)
                }
                return result
            }
    }
}
