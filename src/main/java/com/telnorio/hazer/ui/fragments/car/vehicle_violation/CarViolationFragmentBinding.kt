/*
 * Wraps FragmentCarService2Binding.bind as a function object, usable wherever a (View) ->
 * FragmentCarService2Binding lambda is expected.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import android.view.View
import com.telnorio.hazer.databinding.FragmentCarService2Binding

internal object CarViolationFragmentBinding : (View) -> FragmentCarService2Binding {
    override fun invoke(view: View): FragmentCarService2Binding = FragmentCarService2Binding.bind(view)
}
