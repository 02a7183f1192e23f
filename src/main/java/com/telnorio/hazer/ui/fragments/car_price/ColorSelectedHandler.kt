/*
 * Wraps the fragment as a one-argument function, so a chosen color goes straight to colorSelected.
 */
package com.telnorio.hazer.ui.fragments.car_price

import com.telnorio.hazer.core.data.source.entity.car_price.CarColorInquiryEntity

internal class ColorSelectedHandler(private val fragment: VehicleInfoFragment)
    : Function1<CarColorInquiryEntity, Unit> {
    override fun invoke(color: CarColorInquiryEntity) = fragment.colorSelected(color)
}
