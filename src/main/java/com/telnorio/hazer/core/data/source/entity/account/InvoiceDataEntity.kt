/*
 * An invoice title, type and value that can serve as a delegate-adapter list item.
 */
package com.telnorio.hazer.core.data.source.entity.account

import com.telnorio.hazer.core.util.DelegateAdapterItem
import java.io.Serializable

data class InvoiceDataEntity(
    val title: String? = null,
    val type: String? = null,
    val value: String? = null
) : Serializable, DelegateAdapterItem {
    override fun id(): String {
        // Type is the item key, and a null type throws NullPointerException.
        return type!!
    }

    override fun content(): InvoiceDataEntity {
        return this
    }
}
