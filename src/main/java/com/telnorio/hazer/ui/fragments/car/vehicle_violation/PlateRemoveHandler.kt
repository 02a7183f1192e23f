/*
 * Forwards a remove request, with the plate and its list position, to the fragment's
 * onRemovePlateClicked handler.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import com.telnorio.hazer.core.data.source.entity.car.PlateItem

class PlateRemoveHandler(
    private val fragment: CarViolationFragment
) : (PlateItem, Int) -> Unit {
    override fun invoke(
        plate: PlateItem,
        position: Int
    ) {
        fragment.onRemovePlateClicked(plate, position)
    }
}
