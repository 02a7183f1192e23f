/*
 * Holds a parcelable transaction record that can be shown as a DelegateAdapterItem.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionInfoEntity(
    val uniqueId: String = "",
    val plaque: String = "",
    val title: String = "",
    val msisdn: String = "",
) : DelegateAdapterItem, Parcelable {
    /**
     * id() is uniqueId alone, while content() returns the whole instance, so data-class equality
     * compares all four fields.
     */
    override fun id() = uniqueId
    override fun content() = this
}
