/*
 * Forwards a brand selection, possibly null, to the fragment's brandSelected method through a
 * plain one-argument function object.
 */
package com.telnorio.hazer.ui.fragments.car_price

import com.telnorio.hazer.core.data.source.entity.car_price.CarBrandInquiryEntity

internal class BrandSelectedHandler(private val fragment: VehicleInfoFragment)
    : Function1<CarBrandInquiryEntity?, Unit> {
    override fun invoke(brand: CarBrandInquiryEntity?) = fragment.brandSelected(brand)
}
