/*
 * Wraps a named list of Services as one Parcelable adapter item whose id is its name.
 */
package com.telnorio.hazer.core.data.source.entity.service

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceCategory(
    val name: String,
    val services: List<Services>
) : Parcelable, DelegateAdapterItem {
    /**
     * Two categories with the same name report the same id.
     */
    override fun id(): String = name
    override fun content(): ServiceCategory = this
}
