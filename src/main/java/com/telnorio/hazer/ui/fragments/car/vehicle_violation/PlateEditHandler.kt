/*
 * Forwards an edit request for a plate to the fragment's onEditPlateClicked handler.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import com.telnorio.hazer.core.data.source.entity.car.PlateItem

class PlateEditHandler(
    private val fragment: CarViolationFragment
) : (PlateItem) -> Unit {
    override fun invoke(plate: PlateItem) {
        fragment.onEditPlateClicked(plate)
    }
}
