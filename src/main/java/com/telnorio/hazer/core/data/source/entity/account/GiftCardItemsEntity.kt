/*
 * Parcelable gift card entry with barcode, title and optional attributes, usable as a
 * DelegateAdapterItem whose content is the entry itself.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftCardItemsEntity(
    val barcode: String? = "",
    val title: String? = "",
    val attributes: GiftCardItemAttributesEntity? = null
) : Parcelable, DelegateAdapterItem {

    /**
     * A null barcode yields an empty id.
     */
    override fun id() = barcode ?: ""

    override fun content() = this

}
