/*
 * A parcelable name-and-image item that delegate adapters can list.
 */
package com.telnorio.hazer.core.data.source.entity.intro

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroService(
    val name: String,
    val image: Int,
) : Parcelable, DelegateAdapterItem {
    /**
     * Name doubles as identity, so items with equal names share an id.
     */
    override fun id(): String = this.name
    override fun content(): IntroService = this
}
