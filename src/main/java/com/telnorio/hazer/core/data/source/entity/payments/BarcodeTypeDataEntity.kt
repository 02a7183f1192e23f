/*
 * Nullable, mutable title, type and value fields, parcelable and usable as an adapter item.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class BarcodeTypeDataEntity(
    var title: String? = null,
    var type: String? = null,
    var value: String? = null
) : Parcelable, DelegateAdapterItem {
    /**
     * Untitled entries all share the empty-string id.
     */
    override fun id(): String = title ?: ""

    override fun content(): BarcodeTypeDataEntity = this
}
