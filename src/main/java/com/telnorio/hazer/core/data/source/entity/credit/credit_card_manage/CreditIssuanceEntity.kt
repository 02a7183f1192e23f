/*
 * Parcelable fee breakdown for issuance, with issuance, delivery and total amounts that each
 * default to zero; total is stored, not computed from the other two.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.telnorio.hazer.core.util.DelegateAdapterItem

@Parcelize
data class CreditIssuanceEntity(
    val issuance: Long = 0,
    val delivery: Long = 0,
    val total: Long = 0
) : Parcelable, DelegateAdapterItem{
    
    /**
     * The whole value serves as the id, so data-class equality over all three amounts decides
     * identity.
     */
    override fun id(): CreditIssuanceEntity = this
    
    override fun content(): CreditIssuanceEntity = this
    
}
