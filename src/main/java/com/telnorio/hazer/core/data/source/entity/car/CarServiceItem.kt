/*
 * Pairs a service type with icon and title resource ids and an action label for a delegate
 * adapter.
 */
package com.telnorio.hazer.core.data.source.entity.car

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CarServiceItem(
    val type: Type,
    @DrawableRes val icon : Int ,
    @StringRes val title : Int,
    val actionText: String
):DelegateAdapterItem {

    enum class Type {
        FREEWAY_TOLLS,
        VEHICLE_VIOLATION
    }

    /**
     * Items sharing a title resource share an id.
     */
    override fun id(): Int {
        return title
    }

    override fun content(): CarServiceItem {
        return this
    }

}
