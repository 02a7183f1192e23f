/*
 * Builds the navigation targets that leave the invoice screen. Two are plain actions with no
 * arguments. The third carries gift card details as a Parcelable array under the key
 * giftCardDetails. The private constructor leaves the companion's factories as the only way to get
 * them.
 */
package com.telnorio.hazer.ui.fragments.invoice

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.GiftCardDetailsEntity

class InvoiceFragmentDirections private constructor() {
    private data class ActionToGiftCardDetails(
        val giftCardDetails: Array<GiftCardDetailsEntity>,
    ) : NavDirections {
        override val actionId: Int = R.id.actionToGiftCardDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This compiles only because GiftCardDetailsEntity is Parcelable; the receiving
                // side reads the array under the same key.
                result.putParcelableArray("giftCardDetails", this.giftCardDetails)
                return result
            }
    }

    companion object {
        fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToHome)

        fun actionToCreditManagement(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToCreditManagement)

        fun actionToGiftCardDetails(giftCardDetails: Array<GiftCardDetailsEntity>): NavDirections =
            ActionToGiftCardDetails(giftCardDetails)
    }
}
