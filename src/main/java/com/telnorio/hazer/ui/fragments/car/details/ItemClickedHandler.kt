/*
 * Forwards a click on an item and its list position to the fragment's onItemClicked, adding no
 * logic of its own.
 */
package com.telnorio.hazer.ui.fragments.car.details

import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity

internal class ItemClickedHandler(
    private val fragment: CarViolationPLPFragment
) : (ViolationAllDetailsEntity, Int) -> Unit {
    override fun invoke(item: ViolationAllDetailsEntity, position: Int) {
        fragment.onItemClicked(item, position)
    }
}
