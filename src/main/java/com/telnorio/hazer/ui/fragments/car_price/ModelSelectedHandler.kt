/*
 * Wraps the fragment as a one-argument function, so a chosen model goes straight to modelSelected.
 */
package com.telnorio.hazer.ui.fragments.car_price

import com.telnorio.hazer.core.data.source.entity.car_price.CarModelInquiryEntity

internal class ModelSelectedHandler(private val fragment: VehicleInfoFragment)
    : Function1<CarModelInquiryEntity, Unit> {
    override fun invoke(model: CarModelInquiryEntity) = fragment.modelSelected(model)
}
