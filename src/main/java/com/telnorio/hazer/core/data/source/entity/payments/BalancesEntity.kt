/*
 * A parcelable balance with sub-balances and mutable selection, counter and priority fields,
 * usable as an adapter item.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class BalancesEntity(
    val title: String,
    val type: String,
    var totalAmount: Long,
    var isSelected: Boolean = false,
    var counter: Int = 0,
    var isClickableAnyMore: Boolean = true,
    val subBalanceEntity: ArrayList<SubBalanceEntity>,
    var priority: Int,
) : Parcelable, DelegateAdapterItem {
    /**
     * Equal titles give equal ids.
     */
    override fun id(): String = title
    override fun content(): BalancesEntity = this
}
