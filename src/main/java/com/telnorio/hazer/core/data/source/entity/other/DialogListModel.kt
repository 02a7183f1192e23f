/*
 * Wraps one line of text as an adapter item. The text serves as the id, so equal texts share an
 * id.
 */
package com.telnorio.hazer.core.data.source.entity.other

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class DialogListModel(
    val item : String ,
    var showBullet: Boolean = true
) : DelegateAdapterItem {

    override fun id(): String = item
    override fun content(): DialogListModel = this
    override fun toString(): String = item

}
