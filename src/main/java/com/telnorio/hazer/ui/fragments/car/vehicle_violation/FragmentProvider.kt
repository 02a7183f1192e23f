/*
 * Callback that returns the same fragment it was constructed with.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
