/*
 * Forwards a plate click, together with its list position, to the fragment's onPlateClicked
 * handler.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import com.telnorio.hazer.core.data.source.entity.car.PlateItem

class PlateClickedHandler(
    private val fragment: CarViolationFragment
) : (PlateItem, Int) -> Unit {
    override fun invoke(
        plate: PlateItem,
        position: Int
    ) {
        fragment.onPlateClicked(plate, position)
    }
}
