/*
 * Immutable, parcelable phone bill entry exposed as a DelegateAdapterItem.
 */
package com.telnorio.hazer.core.data.source.entity.phoneBill

import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneBill(
    val billName: String,
    val billTitle: String,
    val billPhoneNumber: String,
    val billLogo: Int,
) : Parcelable, DelegateAdapterItem {
    /**
     * billName is the only key, so two bills with the same name share an id even when their
     * numbers differ.
     */
    override fun id() = billName
    override fun content() = this
}
