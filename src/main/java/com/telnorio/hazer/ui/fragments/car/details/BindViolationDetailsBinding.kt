/*
 * Wraps the generated binding's bind call as a function value that maps an inflated view to its
 * binding.
 */
package com.telnorio.hazer.ui.fragments.car.details

import android.view.View
import com.telnorio.hazer.databinding.FragmentViolationDetailsBinding

internal object BindViolationDetailsBinding : (View) -> FragmentViolationDetailsBinding {
    override fun invoke(view: View) = FragmentViolationDetailsBinding.bind(view)
}
