/*
 * Parcelable transaction details, with every field empty by default, usable as a delegate adapter
 * item whose content is the object itself.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillTransactionInfoEntity(
    val billUniqueId: String = "",
    val plaque: String = "",
    val title: String = "",
    val msisdn: String = ""
) : DelegateAdapterItem, Parcelable {

    /**
     * Keyed by billUniqueId.
     */
    override fun id() = billUniqueId

    override fun content() = this
}
