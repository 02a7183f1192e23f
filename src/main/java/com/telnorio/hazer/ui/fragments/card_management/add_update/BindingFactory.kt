/*
 * Wraps FragmentAddUpdateCardBinding.bind as a (View) -> binding function object, for use wherever
 * a binding factory lambda is expected.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update

import android.view.View

import com.telnorio.hazer.databinding.FragmentAddUpdateCardBinding

internal object BindingFactory : (View) -> FragmentAddUpdateCardBinding {

    override fun invoke(view: View): FragmentAddUpdateCardBinding = FragmentAddUpdateCardBinding.bind(view)

}
