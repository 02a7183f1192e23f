/*
 * Describes one sub-balance that can be passed as a Parcelable and listed through a delegate
 * adapter, with mutable selection flags beside its fixed data.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubBalanceEntity(
    var parentTitle: String? = null,
    val parentBalanceId: String? = null,
    val id: String? = null,
    val title: String? = null,
    val expiry: String? = null,
    val balanceType: String,
    val balanceTypeCategory: BalanceTypeCategory,
    var mainTitle: String? = null,
    val amount: Long? = null,
    val priority: Int,
    var isSelected : Boolean = false,
    var isClickableAnyMore : Boolean = false,
    var mainBalance: Boolean = false,
    var notSelectableAtAll : Boolean = false,
) : Parcelable, DelegateAdapterItem {
    /**
     * The category serves as the id, so two sub-balances in one category report equal ids.
     */
    override fun id(): BalanceTypeCategory = balanceTypeCategory
    /**
     * The content is the whole entity, including its mutable selection flags.
     */
    override fun content(): SubBalanceEntity = this
}
