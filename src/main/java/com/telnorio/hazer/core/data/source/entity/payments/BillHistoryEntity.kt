/*
 * Parcelable bill-history record that also serves as a delegate adapter item whose content is the
 * record itself.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillHistoryEntity(
    val id: String,
    val billId: String,
    var alias: String = "",
    val billType: String,
    val transactionInfo: BillTransactionInfoEntity,
    val mno: String
) : DelegateAdapterItem, Parcelable {

    /**
     * Identity comes from billId, not from id.
     */
    override fun id() = billId

    override fun content() = this
}
