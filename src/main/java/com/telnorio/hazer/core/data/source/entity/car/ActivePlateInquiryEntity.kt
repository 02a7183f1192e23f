/*
 * Parcelable plate entry that can also be shown as a delegate-adapter list item.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivePlateInquiryEntity(
    val title: String = "",
    val plateNumber: String,
    val provinceCode: String
) : Parcelable, DelegateAdapterItem {

    /**
     * Item identity is the plate number alone; the province code is not part of it.
     */
    override fun id() = plateNumber

    override fun content() = this
}
