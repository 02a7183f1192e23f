/*
 * Turns an inflated root view into a FragmentManageDirectDebitBinding, exposed as a singleton
 * (View) -> binding function object.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.view.View
import com.telnorio.hazer.databinding.FragmentManageDirectDebitBinding

internal object ManageDDebitBinder : (View) -> FragmentManageDirectDebitBinding {
    override fun invoke(view: View): FragmentManageDirectDebitBinding =
        FragmentManageDirectDebitBinding.bind(view)
}
