/*
 * Forwards each chosen year to the fragment's yearSelected method through a plain one-argument
 * function object.
 */
package com.telnorio.hazer.ui.fragments.car_price

import com.telnorio.hazer.core.data.source.entity.car_price.CarYearsEntity

internal class YearSelectedHandler(private val fragment: VehicleInfoFragment)
    : Function1<CarYearsEntity, Unit> {
    override fun invoke(year: CarYearsEntity) = fragment.yearSelected(year)
}
