/*
 * Parcelable fee breakdown for reissue, holding reissue, redelivery and total amounts that each
 * default to zero; total is stored separately.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.telnorio.hazer.core.util.DelegateAdapterItem

@Parcelize
data class CreditReissueEntity(
    val reissue: Long = 0,
    val redelivery: Long = 0,
    val total: Long = 0
) : Parcelable, DelegateAdapterItem{

    /**
     * The whole value serves as the id, so all three amounts must match for two items to share an
     * id.
     */
    override fun id(): CreditReissueEntity = this

    override fun content(): CreditReissueEntity = this
}
