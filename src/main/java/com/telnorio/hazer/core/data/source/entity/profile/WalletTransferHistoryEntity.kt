/*
 * Mutable, Parcelable record that is also a DelegateAdapterItem. id() returns msisdn, so records
 * that share an msisdn share an id, and content() returns the record itself.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.telnorio.hazer.core.util.DelegateAdapterItem

@Parcelize
data class WalletTransferHistoryEntity(
    var msisdn: String = "",
    var ts: String = "",
    var value: Long = 0,
    var nationalCode: String = "",
    var imageUrl: String = "",
    var isSelected: Boolean = false
) : Parcelable, DelegateAdapterItem {
    override fun id(): String = msisdn

    override fun content(): WalletTransferHistoryEntity = this
}
