/*
 * Works as a function from a root View to its FragmentCardInfoBinding, returning
 * FragmentCardInfoBinding.bind(view) each time it is invoked.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import android.view.View
import com.telnorio.hazer.databinding.FragmentCardInfoBinding

internal object BindCardInfoFragment : (View) -> FragmentCardInfoBinding {
    override fun invoke(
        view: View
    ) = FragmentCardInfoBinding.bind(view)
}
