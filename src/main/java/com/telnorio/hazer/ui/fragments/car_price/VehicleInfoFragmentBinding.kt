/*
 * A function object that binds an already inflated view to FragmentVehicleInfoBinding, usable
 * wherever a (View) -> binding factory is expected.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.view.View

import com.telnorio.hazer.databinding.FragmentVehicleInfoBinding

internal object VehicleInfoFragmentBinding :
    (View) -> FragmentVehicleInfoBinding {
    override fun invoke(view: View) = FragmentVehicleInfoBinding.bind(view)
}
