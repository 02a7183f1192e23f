/*
 * Holds one service's name and image Int as a Parcelable adapter item keyed by its name.
 */
package com.telnorio.hazer.core.data.source.entity.service

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class Services(
    val name: String,
    val image: Int
): Parcelable, DelegateAdapterItem {

    /**
     * Services with duplicate names report duplicate ids.
     */
    override fun id(): String = name
    override fun content(): Services = this

}
