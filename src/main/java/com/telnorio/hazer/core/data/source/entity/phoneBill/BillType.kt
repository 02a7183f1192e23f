/*
 * Parcelable bill-type option whose selection and clickability flags can be changed in place.
 */
package com.telnorio.hazer.core.data.source.entity.phoneBill

import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillType(
    var type: String,
    var amount: String,
    var isSelected: Boolean,
    var isClickable: Boolean = true,
) : Parcelable, DelegateAdapterItem {
    /**
     * Since type is var, changing it after creation also changes this item's id.
     */
    override fun id() = type
    override fun content() = this
}
