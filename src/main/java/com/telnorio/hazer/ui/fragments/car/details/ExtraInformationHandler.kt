/*
 * Passes the enable flag, text and violation item unchanged to the fragment's
 * showExtraInformation, so the handler can be handed out as a plain three-argument function.
 */
package com.telnorio.hazer.ui.fragments.car.details

import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity

internal class ExtraInformationHandler(
    private val fragment: CarViolationPLPFragment
) : (Boolean, String, ViolationAllDetailsEntity) -> Unit {
    override fun invoke(isEnable: Boolean, text: String, item: ViolationAllDetailsEntity) {
        fragment.showExtraInformation(isEnable, text, item)
    }
}
