/*
 * Describes one cash-action tile for a delegate adapter, pairing an action type with its texts and
 * drawable.
 */
package com.telnorio.hazer.core.data.source.entity.home

import androidx.annotation.DrawableRes
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class HomeBalanceCashTypeEntity(
    val type: HomeBalanceCashTypeEntityType,
    val title: String,
    val description: String,
    @DrawableRes val icon: Int

) : DelegateAdapterItem {
    /**
     * Both id and content come from the title, so two items with equal titles give equal values
     * for both.
     */
    override fun id(): Any = title
    override fun content(): Any = title

    enum class HomeBalanceCashTypeEntityType {
        Increase_Wallet,
        Cash_Out,
        Issuance_Vee_Card,
        Wallet_To_Wallet
    }
}
