/*
 * One destination bank card that can travel as a Parcelable and also serve as a delegate adapter
 * item; every field is a var, so edits made after handing it out change that same instance.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.telnorio.hazer.core.util.DelegateAdapterItem

@Parcelize
data class DestinationCardEntity(
    var cardNumber: String = "",
    var cardTitle: String = "",
    var showDetails: Boolean = false,
    var bankIconUrl: String = "",
    var bankName: String = "",
    var cardNikName: String = "",
    var id: String = "" // unique ID the adapter uses to tell items apart
) : Parcelable,DelegateAdapterItem {

    /**
     * Identity comes only from the id field, never from the card number or other fields.
     */
    override fun id(): String {
      return  "${this.id}"
    }

    /**
     * Returns the instance itself; as a data class, its equality covers all seven constructor
     * properties.
     */
    override fun content(): DestinationCardEntity {
        return  this
    }
}
