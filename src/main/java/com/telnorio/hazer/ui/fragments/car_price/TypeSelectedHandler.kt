/*
 * Forwards each selected type to the fragment's typeSelected method through a plain one-argument
 * function object.
 */
package com.telnorio.hazer.ui.fragments.car_price

import com.telnorio.hazer.core.data.source.entity.car_price.CarTypeInquiryEntity

internal class TypeSelectedHandler(private val fragment: VehicleInfoFragment)
    : Function1<CarTypeInquiryEntity, Unit> {
    override fun invoke(type: CarTypeInquiryEntity) = fragment.typeSelected(type)
}
