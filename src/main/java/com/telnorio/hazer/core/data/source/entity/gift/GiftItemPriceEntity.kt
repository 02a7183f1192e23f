/*
 * Holds a gift price as an amount and a display amount, served as an adapter row keyed by amount.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import com.telnorio.hazer.core.util.DelegateAdapterItem
import java.io.Serializable

data class GiftItemPriceEntity(
    var amount: Double? = null,
    var displayAmount: Double? = null
    ): Serializable, DelegateAdapterItem {
    /**
     * Throws NullPointerException when amount is null.
     */
    override fun id(): Double {
        return amount!!
    }

    override fun content(): GiftItemPriceEntity {
        return this
    }
}
