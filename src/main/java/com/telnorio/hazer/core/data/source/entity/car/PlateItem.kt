package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Held in both Parcelable and Serializable form, so every field, including plate, must stay
 * writable by both.
 */
@Parcelize
data class PlateItem(
    val vehicleName: String? = "",
    var isSelected: Boolean = false,
    val plate: Plate
) : Parcelable, Serializable, DelegateAdapterItem {
    // Falls back to the plate itself when it has no id yet
    override fun id(): Any {
        return plate.id ?: plate
    }

    override fun content(): PlateItem {
        return this
    }
}
