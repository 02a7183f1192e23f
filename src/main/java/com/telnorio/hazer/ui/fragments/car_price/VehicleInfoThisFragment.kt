/*
 * A zero-argument function that always returns the fragment it was given.
 */
package com.telnorio.hazer.ui.fragments.car_price

import androidx.fragment.app.Fragment

class VehicleInfoThisFragment(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment { return thisViewModels }
}
